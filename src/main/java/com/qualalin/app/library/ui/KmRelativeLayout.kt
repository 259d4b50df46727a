/*
 * A RelativeLayout that reads one resource id from its styled attributes and can adopt a child
 * view currently held by another parent.
 */
package com.qualalin.app.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import id.co.iconpln.icrm.customer.R

class KmRelativeLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    init {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.KmRelativeLayout, 0, 0)
        // Index 0 is the first attribute of the styleable, and -1 marks it as absent.
        val resourceId = attributeArray.getResourceId(0, -1)
        val inflatedView: View? = if (resourceId != -1) findViewById(resourceId) else null
        attributeArray.recycle()
    }

    fun attachChildView(view: View?) {
        if (view == null) return

        // addView throws if the view already has a parent, so the view is detached first.
        if (view.parent != null) {
            view.parent.let {
                //Remove the view from its parent first
                (it as ViewGroup).removeView(view)
            }
        }

        addView(view)
    }
}
