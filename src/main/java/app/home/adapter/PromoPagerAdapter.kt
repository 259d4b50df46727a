/*
 * Feeds a ViewPager with one promo page per item, each inflated from item_viewpager_promo with a
 * headline and an image that Glide crops and rounds. getPageWidth is not overridden, so each page
 * keeps PagerAdapter's full width. The returned View is its own key for isViewFromObject and
 * destroyItem. Only a tap on the image calls the listener.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.list.ItemBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id.co.teldarel.myiconnet.data.model.local.PromoDto
import id.co.iconpln.icrm.customer.R

class PromoPagerAdapter(private val context: Context, imageModelArrayList: ArrayList<PromoDto>, listener: ItemBinder<PromoDto>?) : PagerAdapter() {
    /**
     * Shares the caller's list, so later edits show once the pager is notified.
     */
    private val items: ArrayList<PromoDto> = imageModelArrayList
    private val inflater: LayoutInflater
    private val itemListener: ItemBinder<PromoDto>?
    private var currentListener: ItemBinder<PromoDto>? = null


    init {
        this.itemListener = listener
        this.inflater = LayoutInflater.from(this.context)
        this.currentListener = listener
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(v: View, o: Any): Boolean {
        return v === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = inflater.inflate(R.layout.item_viewpager_promo, container, false)

        val image: AppCompatImageView = view.findViewById(R.id.image_item_promo)
        val lblJudulPromo: TextView = view.findViewById(R.id.lbl_judul_promo)

        val url = items[position].imagesUrl
        if (!url.isNullOrEmpty()) {
            // CenterCrop runs before RoundedCorners, so the 16-pixel radius rounds the corners of
            // the already cropped bitmap.
            val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(16))
            Glide.with(context)
                 .load(items[position].imagesUrl)
                 .apply(requestOptions)
                 .into(image)
        }

        lblJudulPromo.text = items[position].headline

        // The listener sits on the image only, so a tap on the headline does not reach it.
        image.setOnClickListener { v ->
            safePerformClick(position, VIEW_TYPE)
        }

        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Forces every page to be rebuilt on notifyDataSetChanged, which also keeps each captured
     * click position current.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun finishUpdate(container: ViewGroup) {}

    override fun startUpdate(position: ViewGroup) {}

    /**
     * Hands the promo at position and VIEW_TYPE to onBind when a listener exists.
     */
    private fun safePerformClick(position: Int, type: Int) {
        if (currentListener != null)
            currentListener?.onBind(items[position], type)
    }

    companion object {
        const val VIEW_TYPE = 1
    }
}
