/*
 * Builds and maintains the layered background of a MaterialButton from one ShapeAppearanceModel
 * plus the tint, stroke, ripple and inset settings held in public fields. updateInternalBackground
 * assembles a RippleDrawable whose content is an inset LayerDrawable of two
 * MaterialShapeDrawables, with a mask that shares the same shape. getBackgroundDrawable and
 * getRippleLayer dig those layers back out, so updateStrokeColors and updateShapeModel can change
 * them in place. Fields must be set before a rebuild. The customBackground flag suppresses
 * rebuilds in updateInsets and in the legacy branch of updateShapeModel.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import id.co.iconpln.icrm.customer.R;

public final class MaterialButtonHelper {

    /**
     * Constant true, so updateInternalBackground and getBackgroundDrawable follow the
     * RippleDrawable layout.
     */
    public static final boolean USE_LAYER_INSET;
    /**
     * True on API 22 and below; updateShapeModel then rebuilds the whole background instead of
     * updating the existing drawables.
     */
    public static final boolean isLegacyPreLollipop;

    public final MaterialButton button;

    public boolean useSurfaceColor = false;
    public boolean checked;
    public boolean customBackground = false;

    public  int elevation;

    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public LayerDrawable layerDrawable;
    public ShapeAppearanceModel shapeModel;

    public int strokeWidth;
    public int cornerRadius;

    public Drawable rippleMask;

    public boolean pendingRefresh = false;

    static {
        USE_LAYER_INSET = true;
        isLegacyPreLollipop = Build.VERSION.SDK_INT <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Keeps the content area stable while insets change by shifting each vertical padding by the
     * inset difference, e.g. paddingTop 10, old insetTop 6 and new insetTop 4 give 10 + 4 - 6 = 8;
     * the horizontal values read first are written back unchanged.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        int top = ViewCompat.Api17Impl.f(button);
        int paddingTop = button.getPaddingTop();
        int end = ViewCompat.Api17Impl.e(button);
        int paddingBottom = button.getPaddingBottom();
        int currentTop = this.insetTop;
        int currentBottom = this.insetBottom;
        // The fields are set before the rebuild so the new InsetDrawable is created with the new
        // insets.
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!customBackground) {
            updateInternalBackground();
        }
        ViewCompat.Api17Impl.setPaddingRelative(button, top, (paddingTop + insetTop) - currentTop, end, (paddingBottom + insetBottom) - currentBottom);
    }

    public final void updateInternalBackground() {
        MaterialButton button = this.button;
        // The filled layer carries the background tint, the optional tint mode and the main
        // stroke.
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeModel);
        drawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.Api21Impl.setTintList(drawable, backgroundTint);
        if (tintMode != null) {
            DrawableCompat.Api21Impl.setTintMode(drawable, tintMode);
        }
        drawable.setStroke(strokeWidth, strokeColor);
        // A second, transparent shape sits at index 0 and is drawn under the fill; it draws only a
        // stroke, in colorSurface when useSurfaceColor is set and with color 0 otherwise.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeModel);
        shapeDrawable.setTint(0);
        shapeDrawable.setStroke(strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0);
        Drawable internalBackground;
        if (USE_LAYER_INSET) {
            // The mask uses the same shape model, so the ripple stays inside the button outline.
            rippleMask = new MaterialShapeDrawable(shapeModel);
            DrawableCompat.Api21Impl.setTint(rippleMask, -1);
            ColorStateList rippleColor = RippleUtils.c(this.rippleColor);
            // The resulting tree has RippleDrawable layer 0 as the InsetDrawable around a
            // LayerDrawable [stroke layer, fill layer] and layer 1 as the mask;
            // getBackgroundDrawable and getRippleLayer rely on these indexes.
            layerDrawable = new RippleDrawable(rippleColor, new InsetDrawable(
                    new LayerDrawable(new Drawable[]{shapeDrawable, drawable}),
                    insetLeft, insetTop, insetRight, insetBottom),rippleMask
            );
            internalBackground = layerDrawable;
        } else {
            rippleMask = new RippleDrawableCompat(shapeModel);
            DrawableCompat.Api21Impl.setTintList(rippleMask, RippleUtils.c(rippleColor));
            layerDrawable = new LayerDrawable(new Drawable[] {shapeDrawable, drawable, rippleMask});
            internalBackground = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setInternalBackground(internalBackground);
        // Looks up the filled layer in the tree just installed and passes it elevation; the lookup
        // returns null when layerDrawable has no layers.
        MaterialShapeDrawable materialShapeDrawable = getBackgroundDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.n(elevation);
        }
    }

    public final void updateStrokeColors() {
        // The surface stroke layer is updated only when the fill layer exists, and both use the
        // current strokeWidth.
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable(false);
        MaterialShapeDrawable rippleDrawable = getBackgroundDrawable(true);
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(strokeWidth, strokeColor);
            if (rippleDrawable != null) {
                rippleDrawable.setStroke(strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0);
            }
        }
    }


    /**
     * With true the result is the transparent stroke layer at index 0, and with false it is the
     * filled layer at index 1; it is null before any background has been built. The casts assume
     * the tree made by updateInternalBackground.
     */
    public final MaterialShapeDrawable getBackgroundDrawable(boolean forInsetLayer) {
        if ( layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (USE_LAYER_INSET) {
                return (MaterialShapeDrawable) ((LayerDrawable)((InsetDrawable)layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!forInsetLayer ? 1 : 0);
            } else {
                return (MaterialShapeDrawable) layerDrawable.getDrawable(!forInsetLayer ? 1 : 0);
            }
        } else {
            return null;
        }
    }

    public final Shapeable getRippleLayer() {
        // The RippleDrawable tree has two layers, so the mask at index 1 is returned; index 2 is
        // used only when there are three or more layers, and the result is null with fewer than
        // two.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (layerDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) layerDrawable.getDrawable(2);
            } else {
                return (Shapeable) layerDrawable.getDrawable(1);
            }
        } else {
            return null;
        }
    }

    public final void updateShapeModel(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
        // On API 22 and below the background is rebuilt from the new model; the padding is saved
        // first and written back because installing a new background can change it.
        if (isLegacyPreLollipop && !customBackground) {
            int startPadding = ViewCompat.Api17Impl.f(button);
            int topPadding = button.getPaddingTop();
            int endPadding = ViewCompat.Api17Impl.e(button);
            int bottomPadding = button.getPaddingBottom();
            updateInternalBackground();
            ViewCompat.Api17Impl.setPaddingRelative(button, startPadding, topPadding,  endPadding,  bottomPadding);
        } else {
            // Otherwise the new model is pushed into the existing fill, stroke and mask drawables
            // in place, which keeps their other state.
            if (getBackgroundDrawable(false) != null) {
                getBackgroundDrawable(false).setShapeAppearanceModel(shapeModel);
            }
            if (getBackgroundDrawable(true) != null) {
                getBackgroundDrawable(true).setShapeAppearanceModel(shapeModel);
            }
            if (getRippleLayer() != null) {
                getRippleLayer().setShapeAppearanceModel(shapeModel);
            }
        }
    }

}
