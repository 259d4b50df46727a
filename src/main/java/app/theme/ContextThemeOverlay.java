package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.appcompat.R;

/**
 * Utils to wrap the given context with the given overlay theme.
 */
public final class ContextThemeOverlay {

    /**
     * Index 0 is android:theme and index 1 the app's theme attribute; android:theme wins when both
     * are set.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    public static final int[] OVERLAY_ATTRS =  {id.co.iconpln.icrm.customer.R.attr.materialThemeOverlay};

    private ContextThemeOverlay() {
        // This constructor should not be called as this is just an utility class.
    }

    /**
     * Returns either the passed in theme, or a context wrapped with the given theme resource id.
     *
     * @param context The context that should be wrapped.
     * @param attrs The attributes to be applied in the given context.
     * @param defStyleAttr The attribute that contains the default style.
     * @param defStyleRest 0 to not consider the default style.
     * @return The wrapped context.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRest) {
        // The default style attribute and resource are passed, so the overlay may also come from a
        // style.
        TypedArray materialThemeOverlayTA = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRest);
        int materialThemeOverlay = materialThemeOverlayTA.getResourceId(0, 0);
        materialThemeOverlayTA.recycle();
        // A context already wrapped with this same overlay is returned as is, so the theme is not
        // stacked twice.
        if (((context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlay)) {
            return context;
        }
        if (materialThemeOverlay != 0) {
            Context wrappedContext = new ContextThemeWrapper(context, materialThemeOverlay);
            // Apply the theme given in the attributes on top of the overlay.
            TypedArray themeTA = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int themeAndroid = themeTA.getResourceId(0, 0);
            int themeGitHub = themeTA.getResourceId(1, 0);
            themeTA.recycle();
            int originalTheme = themeAndroid != 0 ? themeAndroid : themeGitHub;
            if (originalTheme != 0) {
                // force is true so values from the view's own theme replace those set by the
                // overlay.
                wrappedContext.getTheme().applyStyle(originalTheme, true);
            }
            return wrappedContext;
        } else {
            return context;
        }
    }

}
