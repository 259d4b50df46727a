/*
 * A compound button inflated from view_loading_button that swaps its label and sub-label for a
 * progress bar while loading. The constructor inflates the layout and applies defaults, then reads
 * loading, label, clickable and style when XML attributes are given. setStyle picks one of several
 * background and colour sets, while setLoading and setEnabled toggle which child views show. Every
 * child is reached through the shared id-to-view cache.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import accountlink.ToolbarClickListener;

import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;

public final class ButtonLoading extends LinearLayout {
   public static final int INITIAL_STYLE = 0;
   /**
    * Holds the listener given to setOnClickListener, which is kept here rather than passed on to
    * the LinearLayout.
    */
   public View.OnClickListener clickListener;
   public LinkedHashMap _$_findViewCache;
   /**
    * Set by setClickAble; it does not change any view's clickable state, which setLoading
    * controls.
    */
   public boolean clickAble;
   /**
    * The last value given to setStyle, even a value that has no case of its own; it starts at 1.
    */
   public int style;

   public ButtonLoading(Context context, AttributeSet attrs) {
      super(context, attrs);
      this._$_findViewCache = new LinkedHashMap();
      this.clickAble = true;
      this.style = 1;
      // Inflating first attaches the child views to this layout. Every later step finds them by
      // id, and before this the cache lookup would return null.
      inflate(context, R.layout.view_loading_button, this);
      this.setLoading(false);
      this.setClickAble(true);
      // Without attributes the button keeps the defaults just applied. It is not loading and is
      // clickable, the style field is 1 but setStyle is never called, and the empty sub-label that
      // setLoading(false) made visible stays visible.
      if(attrs != null) {
         // Indices 0–3 are positions in R.styleable.ButtonLoading: 0 is the label, 1 the style
         // (default 1), 2 clickable (default true) and 3 loading (default false).
         TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonLoading);
         Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.ButtonLoading)");
         // Loading is applied before the texts, so setSubText then hides the empty sub-label that
         // setLoading(false) would have shown.
         this.setLoading(typedArray.getBoolean(3, false));
         String label = typedArray.getString(0);
         String text;
         // A missing label attribute becomes an empty string because setText rejects null.
         if(label == null) {
            text = "";
         } else {
            text = label;
         }

         this.setText(text);
         this.setSubText("");
         this.setClickAble(typedArray.getBoolean(2, true));
         this.setStyle(typedArray.getInt(1, 1));
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setOnClickListener(new ToolbarClickListener(this, 26));
         // Recycled only after the last attribute read, since a recycled TypedArray must not be
         // used again.
         typedArray.recycle();
      }

   }

   // Looks a view up once and keeps it in the cache.
   public final View _$_findCachedViewById(int viewId) {
      LinkedHashMap cache = this._$_findViewCache;
      View view = (View)cache.get(viewId);
      // A miss returns null without caching, so the next call searches again.
      if(view == null) {
         view = this.findViewById(viewId);
         if(view == null) {
            view = null;
         } else {
            cache.put(viewId, view);
         }
      }

      return view;
   }

   public final int getStyle() {
      return this.style;
   }

   /**
    * Returns the sub-label's current text, whether or not it is visible.
    */
   public final String getSubText() {
      String subText = ((TextView)this._$_findCachedViewById(R.id.txt_sub_label)).getText().toString();
      return subText;
   }

   public final String getText() {
      String text = ((TextView)this._$_findCachedViewById(R.id.txt_label)).getText().toString();
      return text;
   }

   /**
    * Enabling reapplies setLoading according to whether the bar is visible now, while disabling
    * hides only the bar and leaves the labels as they were. So if the button is loading,
    * setEnabled(false) then setEnabled(true) finds the bar GONE and calls setLoading(false), which
    * shows the labels and makes the button clickable again.
    */
   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      ((TextView)this._$_findCachedViewById(R.id.txt_label)).setEnabled(enabled);
      if(enabled) {
         boolean loading;
         if(((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getVisibility() == 0) {
            loading = true;
         } else {
            loading = false;
         }

         this.setLoading(loading);
      } else {
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.GONE);
      }

   }

   /**
    * Loading hides both labels, shows the bar and makes layout_main unclickable, but leaves this
    * view's own clickable flag as it is. Not loading restores both labels, hides the bar and makes
    * both this view and layout_main clickable. An empty sub-label therefore becomes visible again
    * until setSubText is called.
    */
   public final void setLoading(boolean loading) {
      if(loading) {
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setVisibility(View.GONE);
         ((TextView)this._$_findCachedViewById(R.id.txt_sub_label)).setVisibility(View.GONE);
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.VISIBLE);
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setClickable(false);
      } else {
         this.setClickable(true);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setVisibility(View.VISIBLE);
         ((TextView)this._$_findCachedViewById(R.id.txt_sub_label)).setVisibility(View.VISIBLE);
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.GONE);
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setClickable(true);
      }

   }

   public final void setClickAble(boolean clickAble) {
      this.clickAble = clickAble;
   }

   /**
    * Overridden so the listener is kept in clickListener instead of being registered on this
    * LinearLayout through super.
    */
   @Override
   public void setOnClickListener(View.OnClickListener listener) {
      this.clickListener = listener;
   }

   /**
    * Each case sets the background, the label colour and the bar's tint, so switching style
    * overwrites all three. Values 0, 1 and anything above 11 use the primary default. For example,
    * setStyle(12) draws the default look, but getStyle() then returns 12.
    */
   public final void setStyle(int style) {
      switch(style) {
      case 2:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_pastel_green);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
         break;
      // Style 3 reads white as a colour state list from resources instead of through ContextCompat.getColor.
      case 3:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_carolina_blue);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(this.getResources().getColorStateList(R.color.white));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
         break;
      case 4:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_kelly_green);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
         break;
      case 5:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_lavender);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
         break;
      case 6:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_white_stroke_blue);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
         break;
      // Only style 7 changes the text size, to 12 scaled pixels. No other case sets the size back,
      // so a later setStyle keeps the smaller text.
      case 7:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_pastel_green);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextSize(12.0F);
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
         break;
      case 8:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_primary_cricle_50);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
         break;
      // Style 9 pairs a colorPrimary label with a colorPrimary bar.
      case 9:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_white_stroke_blue_50);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
         break;
      case 10:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_pasific_cricle_50);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
         break;
      case 11:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_white_stroke_gray_50);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
         break;
      default:
         ((LinearLayout)this._$_findCachedViewById(R.id.layout_main)).setBackgroundResource(R.drawable.bg_button_oval_primary);
         ((TextView)this._$_findCachedViewById(R.id.txt_label)).setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         ((ProgressBar)this._$_findCachedViewById(R.id.pb_loading)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
      }

      // Stored after the views are styled, so a failing resource lookup leaves the old value in
      // place.
      this.style = style;
   }

   public final void setSubText(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      ((TextView)this._$_findCachedViewById(R.id.txt_sub_label)).setText((CharSequence)value);
      byte hasText;
      // An empty value hides the sub-label (8 is GONE) and any other value shows it (0 is
      // VISIBLE). Null is rejected by the check above.
      if(value.length() > 0) {
         hasText = 1;
      } else {
         hasText = 0;
      }

      ((TextView)this._$_findCachedViewById(R.id.txt_sub_label)).setVisibility((int)hasText == 0?8:0);
   }

   /**
    * Unlike setSubText, this never changes visibility, so the label stays shown even when set to
    * empty.
    */
   public final void setText(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      ((TextView)this._$_findCachedViewById(R.id.txt_label)).setText((CharSequence)value);
   }
}
