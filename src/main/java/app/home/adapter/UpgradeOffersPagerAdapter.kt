/*
 * Feeds a ViewPager with one page per upgrade offer, inflated from item_upgrade_offers, in one of
 * two modes chosen by list size. With a single offer, the page fills the pager, shows the separate
 * single bandwidth labels at larger text sizes, and loads imgUrl2 as its background. With two or
 * more offers, each page is half width, uses the regular bandwidth labels and loads imgUrl.
 * getPageWidth and instantiateItem both test items.size == 1, so the two must change together. A
 * tap sends the offer and type 1 to the listener.
 */
package app.home.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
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

class UpgradeOffersPagerAdapter(private val context: Context, imageModelArrayList: ArrayList<PaketOfferDto>, listener: ItemBinder<PaketOfferDto>?) : PagerAdapter() {
    /**
     * The caller's list is used directly, not copied.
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
     * Matches the mode picked in instantiateItem. One offer returns 1.0 and fills the pager; two
     * or more return 0.5, so two pages are visible side by side.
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
        val view: View = inflater.inflate(R.layout.item_upgrade_offers, container, false)

        val layout: ConstraintLayout = view.findViewById(R.id.layout_root_layanan)
        val lblBandwidth : TextView = view.findViewById(R.id.lbl_bandwidth)
        val lblBandwidthUnit: TextView = view.findViewById(R.id.lbl_bandwidth_unit)
        val lblHargaProduct: TextView = view.findViewById(R.id.lbl_harga_product)
        val lblProductPeriode: TextView = view.findViewById(R.id.lbl_product_periode)
        val lblProductKeterangan: TextView = view.findViewById(R.id.lbl_product_keterangan)

        val lblBandwidthSingle: TextView = view.findViewById(R.id.lbl_bandwidth_single)
        val lblBandwidthUnitSingle: TextView = view.findViewById(R.id.lbl_bandwidth_unit_single)

        // Single-offer mode. Each page is freshly inflated, so the larger sp sizes set here never
        // carry into the multi-offer branch, which keeps the layout's own sizes.
        if (items.size == 1) {
            lblBandwidth.visibility = View.GONE
            lblBandwidthUnit.visibility = View.GONE

            lblBandwidthSingle.visibility = View.VISIBLE
            lblBandwidthUnitSingle.visibility = View.VISIBLE

            // Sizes are in sp, so they scale with the user's font setting: 28 and 16 for the
            // bandwidth pair, then 24, 14 and 10 for price, period and description.
            lblBandwidthSingle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
            lblBandwidthUnitSingle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);

            lblHargaProduct.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);

            lblProductPeriode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

            lblProductKeterangan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);

            lblBandwidthSingle.text = items[position].bandwidth.toString()
            lblBandwidthUnitSingle.text = items[position].satuanBandwidth

            // Single mode loads imgUrl2 instead of imgUrl and skips Glide when it is null or
            // empty.
            val url = items[position].imgUrl2
            if (!url.isNullOrEmpty()) {
                Glide.with(context)
                    .load(items[position].imgUrl2)
                    .into(UpgradeSingleBackgroundTarget(layout))
            }
        } else {
            // Multi-offer mode hides the single labels and shows the regular pair, so exactly one
            // bandwidth pair is visible in either mode.
            lblBandwidthSingle.visibility = View.GONE
            lblBandwidthUnitSingle.visibility = View.GONE

            lblBandwidth.visibility = View.VISIBLE
            lblBandwidthUnit.visibility = View.VISIBLE

            val url = items[position].imgUrl
            if (!url.isNullOrEmpty()) {
                Glide.with(context)
                    .load(items[position].imgUrl)
                    .into(UpgradeBackgroundTarget(layout))
            }

            lblBandwidth.text = items[position].bandwidth.toString()
            lblBandwidthUnit.text = items[position].satuanBandwidth
        }

        // These three fields are filled the same way in both modes; only their text sizes differ.
        lblHargaProduct.text = items[position].hargaProduk
        lblProductPeriode.text = items[position].bulan
        lblProductKeterangan.text = items[position].keteranganProduk

        // The click captures position; POSITION_NONE rebuilds pages after a data change, so the
        // index stays valid.
        view.setOnClickListener { v ->
            safePerformClick(position, VIEW_TYPE)
        }

        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Every page is destroyed and recreated on notifyDataSetChanged, which also lets a change
     * between one offer and several switch modes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun finishUpdate(container: ViewGroup) {}

    override fun startUpdate(position: ViewGroup) {}

    /**
     * The non-null assertion is reached only after the null check, and currentListener is assigned
     * only in init.
     */
    private fun safePerformClick(position: Int, type: Int) {
        if (currentListener != null)
            currentListener!!.onBind(items[position], type)
    }


    /**
     * Sets the loaded drawable as the root layout's background for multi-offer pages, and leaves
     * it there when the load is cleared.
     */
    class UpgradeBackgroundTarget(private val layout: ConstraintLayout) : CustomTarget<Drawable?>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            layout.background = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Same behaviour as UpgradeBackgroundTarget, used for the single-offer page with imgUrl2.
     */
    class UpgradeSingleBackgroundTarget(private val layout: ConstraintLayout) : CustomTarget<Drawable?>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            layout.background = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    companion object {
        const val VIEW_TYPE = 1
    }
}
