/*
 * A LinearLayout row that inflates view_item_justify_line into itself and shows a title in its
 * lbl_item_title text view. When the view is built from XML, the title comes from the first
 * attribute of the IconItemJustifyLine styleable. setItemTitle writes the title to both the text
 * view and itemTitle. getTitleView caches the text view by id in viewCache after the first
 * successful lookup.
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

import kotlin.jvm.internal.Intrinsics;

public final class ViewItemJustifyLine extends LinearLayout {
    public LinkedHashMap viewCache;
    public String itemTitle;

    public final String getItemTitle() {
        return this.itemTitle;
    }

    /**
     * The text view is updated before the field. A null value is stored as null and shows as empty
     * text.
     */
    public final void setItemTitle(String value) {
        ((AppCompatTextView) getTitleView()).setText(value);
        this.itemTitle = value;
    }

    public final View getTitleView() {
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.lbl_item_title;
        View result = (View) cache.get(key);
        if (result == null) {
            result = this.findViewById(R.id.lbl_item_title);
            if (result == null) {
                return null;
            }
            cache.put(key, result);
        }
        return result;
    }

    public ViewItemJustifyLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned before setItemTitle runs below, because getTitleView reads it.
        this.viewCache = new LinkedHashMap();
        this.itemTitle = "";
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.view_item_justify_line, this);
        // Without attrs, the title stays "" and the text view keeps whatever the layout gave it.
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.IconItemJustifyLine);
            Intrinsics.checkNotNullExpressionValue(arr, "context.obtainStyledAttr\u2026able.IconItemJustifyLine)");
            // Null when the attribute is not set in XML.
            String title = arr.getString(0);
            this.setItemTitle(title);
            ((AppCompatTextView) this.getTitleView()).setText(this.getItemTitle());
            arr.recycle();
        }

    }
}
