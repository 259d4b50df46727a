package app.welcome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.list.ItemBinder
import id.co.teldarel.myiconnet.data.model.local.WelcomeSliderDto
import id.co.iconpln.icrm.customer.R

class WelcomeSliderAdapter(
    context: Context,
    private val imageModelArrayList: ArrayList<WelcomeSliderDto>,
    private val itemListener: ItemBinder<in WelcomeSliderDto?>?
) : x2.a_2() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun g() {

    }

    /**
     * The view is inflated without attaching so that it can be inserted at index 0 below.
     */
    override fun e(view: ViewGroup, position: Int): Any {
        val itemView = layoutInflater.inflate(
            R.layout.item_welcomepage,
            view,
            false
        )!!

        val imageView = itemView.findViewById<View>(R.id.imgSlider) as ImageView


        val tvTitle = itemView.findViewById<View>(R.id.lbl_title_slider) as TextView
        val tvDesc = itemView.findViewById<View>(R.id.lbl_desc_slider) as TextView

        tvTitle.text = imageModelArrayList[position].name
        tvDesc.text = imageModelArrayList[position].desc

        // With no image, the view keeps whatever source the layout declares.
        imageModelArrayList[position].image?.let { imageView.setImageResource(it) }

        view.addView(itemView, 0)
        // The inflated view is its own page key, so f matches pages by identity.
        return itemView
    }

    override fun a(container: ViewGroup, `object`: Any) {
        // Removes the same view that e added, which is the key it returned.
        container.removeView(`object` as View?)
    }

    override fun b(): Int {
        return imageModelArrayList.size
    }

    override fun c(`object`: Any): Int {
        return -2
    }

    override fun f(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun h() {

    }


}
