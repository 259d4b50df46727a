/*
 * Inflates view_input_dropdown into this LinearLayout and shows a title and a value in its
 * lbl_title and lbl_value labels, with initial text from the ItemDropdownView XML attributes. Each
 * setter writes its label and the matching field together, so the getters return the last value
 * set, and every child lookup goes through the id-keyed view cache.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;
import java.util.Map;


public final class InputDropdown extends LinearLayout {
    public LinkedHashMap viewCache = new LinkedHashMap();
    public String title = "";
    public String value = "";

    public InputDropdown(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.view_input_dropdown, this);
        // With no attribute set, both fields keep their empty-string defaults and the labels keep
        // whatever text the layout gives them.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ItemDropdownView);
            // getString returns null for an attribute that is not set, so title or value can
            // become null here even though the fields start as "".
            setIctmItemDropdownTitle(obtainStyledAttributes.getString(0));
            setIctmItemDropdownValue(obtainStyledAttributes.getString(1));
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.lbl_title);
            appCompatTextView.setText(getIctmItemDropdownTitle());
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(R.id.lbl_value);
            appCompatTextView2.setText(getIctmItemDropdownValue());
            // Recycling must come after the last read from the TypedArray.
            obtainStyledAttributes.recycle();
        }
    }

    public final String getIctmItemDropdownTitle() {
        return this.title;
    }

    public final String getIctmItemDropdownValue() {
        return this.value;
    }

    public final void setIctmItemDropdownTitle(String str) {
        ((AppCompatTextView) findCachedViewById(R.id.lbl_title)).setText(str);
        this.title = str;
    }

    public final void setIctmItemDropdownValue(String str) {
        ((AppCompatTextView) findCachedViewById(R.id.lbl_value)).setText(str);
        this.value = str;
    }

    /* Looks up a child view by id, caching the result. */
    public final View findCachedViewById(int i) {
        View findViewById;
        Map map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view = (View) map.get(valueOf);
        // A missing id is never put in the cache, so each later call for it repeats the
        // findViewById search.
        if (view == null && (findViewById = findViewById(i)) != null) {
            map.put(valueOf, findViewById);
            view = findViewById;
        }
        return view;
    }
}
