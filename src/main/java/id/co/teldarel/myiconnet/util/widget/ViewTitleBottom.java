/*
 * A vertical LinearLayout that builds two text views in code: a 12sp grey title on top and a 14sp
 * black value below, each as wide as the parent. The layout attributes are read once in the
 * constructor, and after that the getters and setters go straight to the two text views.
 */
package id.co.teldarel.myiconnet.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import id.co.iconpln.icrm.customer.R;

/**
 * Label with a small grey title above its value. Both can come from the layout (title, subTitle
 * of ViewTitleBottom) and be changed from code.
 */
public final class ViewTitleBottom extends LinearLayout {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subTitleView;

    public ViewTitleBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new AppCompatTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setTextColor(Color.GRAY);
        subTitleView = new AppCompatTextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subTitleView.setTextColor(Color.BLACK);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(subTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Without attrs, as when the view is built from code, both texts stay empty until a setter
        // is called.
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ViewTitleBottom);
            // A missing attribute gives null, and setText shows that as empty text.
            setTitle(arr.getString(R.styleable.ViewTitleBottom_title));
            setSubTitle(arr.getString(R.styleable.ViewTitleBottom_subTitle));
            // The TypedArray is pooled, so it is recycled once both values are read.
            arr.recycle();
        }
    }

    public final String getTitle() {
        // String.valueOf turns the CharSequence into a String, so an empty view gives "" and not
        // null.
        return String.valueOf(titleView.getText());
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final String getSubTitle() {
        return String.valueOf(subTitleView.getText());
    }

    public final void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }
}
