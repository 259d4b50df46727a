/*
 * Feeds a ViewPager with one full-width card per package in the list, each inflated from
 * item_card_dashboard. instantiateItem copies the item's text into plain TextViews and into two
 * ViewTitleBottom widgets. It turns the statusAktif and statusPembayaran codes into indicator
 * drawables and loads the card background into the image view through Glide. The inflated View
 * serves as both page and key, which isViewFromObject and destroyItem rely on. A tap goes to the
 * listener through safePerformClick with type 2.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.list.ItemBinder
import com.bumptech.glide.Glide
import id.co.teldarel.myiconnet.data.model.local.PaketInternetDto
import id.co.teldarel.myiconnet.util.widget.ViewTitleBottom
import id.co.iconpln.icrm.customer.R

class DashboardCardPagerAdapter(private val context: Context, imageModelArrayList: ArrayList<PaketInternetDto>, listener: ItemBinder<PaketInternetDto>?) : PagerAdapter() {
    /**
     * The caller's list is shared rather than copied, so changes to it appear after
     * notifyDataSetChanged.
     */
    private val items: ArrayList<PaketInternetDto> = imageModelArrayList
    private val inflater: LayoutInflater
    private val itemListener: ItemBinder<PaketInternetDto>?
    private var currentListener: ItemBinder<PaketInternetDto>? = null


    init {
        this.itemListener = listener
        this.inflater = LayoutInflater.from(this.context)
        this.currentListener = listener
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageWidth(position: Int): Float {
        // Every card fills the whole pager width, unlike the offer adapters, which halve their
        // pages when there are two or more items.
        return 1.0f;
    }

    override fun isViewFromObject(v: View, o: Any): Boolean {
        return v === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = inflater.inflate(R.layout.item_card_dashboard, container, false)

        val image: AppCompatImageView = view.findViewById(R.id.img_card_dashboard)

        val lblNamaLayanan: TextView = view.findViewById(R.id.lbl_nama_layanan)
        val lblPeriode: TextView = view.findViewById(R.id.lbl_periode)
        val lblTotalTagihan: ViewTitleBottom = view.findViewById(R.id.lbl_total_tagihan)
        val lblSubTitleStatusPembayaran : TextView = view.findViewById(R.id.lbl_subtitle_status_pembayaran)
        val lblJatuhTempo: ViewTitleBottom = view.findViewById(R.id.lbl_jatuh_tempo)
        val lblMemberConnectionStatus: TextView = view.findViewById(R.id.text_member_connection_status)
        
        val imgStatusPembayaran: AppCompatImageView = view.findViewById(R.id.image_icon_status_pembayaran)
        val imgMemberConnectionStatus: ImageView = view.findViewById(R.id.image_circle_member_connection_status)

        lblNamaLayanan.text = items[position].namaLayananProduk
        lblPeriode.text = items[position].periode
        lblTotalTagihan.setSubTitle(items[position].rpTagihan)
        lblSubTitleStatusPembayaran.text = items[position].keteranganStatusPembayaran
        // lblJatuhTempo takes both its title and subtitle from the item, while lblTotalTagihan
        // only sets its subtitle.
        lblJatuhTempo.setTitle(items[position].labelTanggalBayar)
        lblJatuhTempo.setSubTitle(items[position].tanggalBayarTempo)

        // statusAktif sets the connection dot: "0" gives red, "1" gives yellow, and any other
        // value, such as "2", falls through to green.
        val statusAktif = items[position].statusAktif
        if (statusAktif.equals("0")) {
            imgMemberConnectionStatus.background = context.resources.getDrawable(R.drawable.bg_circle_red)
        } else if (statusAktif.equals("1")) {
            imgMemberConnectionStatus.background = context.resources.getDrawable(R.drawable.bg_circle_yellow)
        } else {
            imgMemberConnectionStatus.background = context.resources.getDrawable(R.drawable.bg_circle_green)
        }

        lblMemberConnectionStatus.text = items[position].keteranganAktif

        // Only "1" shows ic_valid; every other value, such as "0", shows ic_invalid.
        val statusPembayaran = items[position].statusPembayaran
        if (statusPembayaran.equals("1")) {
            imgStatusPembayaran.setImageDrawable(context.resources.getDrawable(R.drawable.ic_valid))
        } else {
            imgStatusPembayaran.setImageDrawable(context.resources.getDrawable(R.drawable.ic_invalid))
        }

        // The bg_member_card placeholder shows while the image loads. For a null or empty URL
        // Glide is skipped, and the image view keeps whatever the layout sets.
        val url = items[position].backgroundCard
        if (!url.isNullOrEmpty()) {
            Glide.with(context)
                .load(items[position].backgroundCard)
                .placeholder(R.drawable.bg_member_card)
                .into(image)
        }

        // The click captures position. Pages are recreated on data changes because of
        // POSITION_NONE, so the index keeps matching the list.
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
     * POSITION_NONE makes the pager destroy and recreate every card on notifyDataSetChanged, so
     * fresh data is rebound each time.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun finishUpdate(container: ViewGroup) {}

    override fun startUpdate(position: ViewGroup) {}

    /**
     * Forwards the item at position and VIEW_TYPE to the listener's onBind; with no listener
     * nothing happens.
     */
    private fun safePerformClick(position: Int, type: Int) {
        if (currentListener != null)
            currentListener?.onBind(items[position], type)
    }

    companion object {
        /**
         * Passed as the type argument of onBind; this adapter uses 2, while the other adapters
         * here use 1.
         */
        const val VIEW_TYPE = 2
    }
}
