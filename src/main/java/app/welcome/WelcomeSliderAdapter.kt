/*
 * Supplies ViewPager pages for welcome slides, inflating one page per WelcomeSliderDto and filling
 * in its title, description and optional image resource. The inflated view is itself the page key:
 * instantiateItem adds and returns it, destroyItem removes it, and isViewFromObject compares by
 * equality.
 */
package app.welcome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.list.ItemBinder
import id.co.teldarel.myiconnet.data.model.local.WelcomeSliderDto
import id.co.iconpln.icrm.customer.R

class WelcomeSliderAdapter(
    context: Context,
    private val imageModelArrayList: ArrayList<WelcomeSliderDto>,
    private val itemListener: ItemBinder<in WelcomeSliderDto?>?
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun finishUpdate(container: ViewGroup) {

    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // Inflating without attaching, since the view is added to the container by hand below,
        // keeps it from being added twice.
        val itemView = layoutInflater.inflate(
            R.layout.item_welcomepage,
            view,
            false
        )!!

        // These casts throw if the layout lacks these ids or they are not of the expected view
        // types.
        val imageView = itemView.findViewById<View>(R.id.imgSlider) as ImageView


        val tvTitle = itemView.findViewById<View>(R.id.lbl_title_slider) as TextView
        val tvDesc = itemView.findViewById<View>(R.id.lbl_desc_slider) as TextView

        tvTitle.text = imageModelArrayList[position].name
        tvDesc.text = imageModelArrayList[position].desc

        // A null image leaves whatever the layout shows by default.
        imageModelArrayList[position].image?.let { imageView.setImageResource(it) }

        // Index 0 inserts the page before the container's existing children.
        view.addView(itemView, 0)
        // The inflated view is its own page key, so isViewFromObject matches pages by identity.
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem added, which is the key it returned.
        container.removeView(`object` as View?)
    }

    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is destroyed
        // and built again.
        return -2
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun startUpdate(container: ViewGroup) {

    }


}
