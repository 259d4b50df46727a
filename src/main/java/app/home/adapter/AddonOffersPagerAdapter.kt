/*
 * Feeds a ViewPager with one page per offer in the list. Each page is inflated from
 * item_addon_offers, filled with the offer's bandwidth, price, period and description, and given a
 * background image through Glide. The inflated View is both the page and its key object, so
 * instantiateItem, isViewFromObject and destroyItem all handle that same View. When there are two
 * or more offers, each page takes half the pager's width. A tap reaches the listener through
 * safePerformClick with the offer at that position.
 */
package app.home.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.list.ItemBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto
import id.co.iconpln.icrm.customer.R

class AddonOffersPagerAdapter(private val context: Context, imageModelArrayList: ArrayList<PaketOfferDto>, listener: ItemBinder<PaketOfferDto>?) : PagerAdapter() {
    /**
     * Holds the caller's list itself, not a copy, so later changes to it show up once the pager is
     * notified.
     */
    private val items: ArrayList<PaketOfferDto> = imageModelArrayList
    private val inflater: LayoutInflater
    private val itemListener: ItemBinder<PaketOfferDto>?
    private var currentListener: ItemBinder<PaketOfferDto>? = null


    init {
        this.itemListener = listener
        this.inflater = LayoutInflater.from(this.context)
        this.currentListener = listener
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns a fraction of the pager's width. One offer fills the pager; with two or more, each
     * page gets 0.5, so with three offers two are visible at a time.
     */
    override fun getPageWidth(position: Int): Float {
        if (items.size == 1) {
            return 1.0f;
        } else {
            return 0.5f;
        }
    }

    override fun isViewFromObject(v: View, o: Any): Boolean {
        return v === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = inflater.inflate(R.layout.item_addon_offers, container, false)

        val layout: ConstraintLayout = view.findViewById(R.id.layout_root_layanan)
        val lblBandwidth : TextView = view.findViewById(R.id.lbl_bandwidth)
        val lblBandwidthUnit: TextView = view.findViewById(R.id.lbl_bandwidth_unit)
        val lblHargaProduct: TextView = view.findViewById(R.id.lbl_harga_product)
        val lblProductPeriode: TextView = view.findViewById(R.id.lbl_product_periode)
        val lblProductKeterangan: TextView = view.findViewById(R.id.lbl_product_keterangan)

        // Glide runs only for a non-null, non-empty URL; otherwise the root keeps the background
        // set in the layout.
        val url = items[position].imgUrl
        if (!url.isNullOrEmpty()) {
            Glide.with(context)
                .load(items[position].imgUrl)
                .into(AddonOffersBackgroundTarget(layout))
        }

        lblBandwidth.text = items[position].bandwidth.toString()
        lblBandwidthUnit.text = items[position].satuanBandwidth
        lblHargaProduct.text = items[position].hargaProduk
        lblProductPeriode.text = items[position].bulan
        lblProductKeterangan.text = items[position].keteranganProduk

        // The listener captures position here. Because getItemPosition returns POSITION_NONE,
        // pages are rebuilt after notifyDataSetChanged, so the captured index stays in line with
        // the list.
        view.setOnClickListener { v ->
            safePerformClick(position, VIEW_TYPE)
        }

        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is always the View that instantiateItem returned, so the cast holds.
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun finishUpdate(container: ViewGroup) {}

    override fun startUpdate(position: ViewGroup) {}

    /**
     * Passes the item at position and the type to the listener's onBind, and does nothing when no
     * listener was given.
     */
    private fun safePerformClick(position: Int, type: Int) {
        if (currentListener != null)
            currentListener!!.onBind(items[position], type)
    }


    /**
     * Glide target that sets the loaded drawable as the root layout's background instead of
     * drawing into an ImageView; clearing the load leaves that background in place.
     */
    class AddonOffersBackgroundTarget(private val layout: ConstraintLayout) : CustomTarget<Drawable?>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            layout.background = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    companion object {
        /**
         * Sent as the type argument of onBind.
         */
        private val VIEW_TYPE = 1
    }
}
