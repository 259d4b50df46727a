/*
 * Shows one promo. createIntent stores the PromoDto, and onCreate fills the title, period and
 * banner from it before asking the presenter for the full detail by idPromo. The presenter answers
 * through showDetailPromo, which renders the HTML content, or through showNotice. lastPosition is
 * shared with ToolbarTitleListener, which updates it while the header collapses.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail

import accountlink.ToolbarClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.data.model.local.PromoDto
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_detail_promo.*
import promodetail.DetailPromoPresenter
import promodetail.DetailPromoView
import ui.detail.ToolbarTitleListener

class DetailPromoActivity : BaseActivity(), DetailPromoView {

    @Inject
    lateinit var presenter: DetailPromoPresenter

    // Read and written by ToolbarTitleListener (kind 2) as the app bar scrolls.
    @JvmField
    var lastPosition = -1

    @JvmField
    var firstLoad = true

    /**
     * Calls findViewById each time and stores nothing, so it returns null for an id missing from
     * activity_detail_promo.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    @SuppressLint("SetJavaScriptEnabled")
    override fun showDetailPromo(content: String?, banner: String?, title: String?, period: String?) {
        // The reply's title, period and banner replace what the list handed over, when present.
        if (!title.isNullOrEmpty()) lbl_judul_promo.text = title
        if (!period.isNullOrEmpty()) lbl_periode.text = period
        // An empty or null banner keeps the image Glide already loaded from the list's banner in
        // onCreate.
        if (!banner.isNullOrEmpty()) {
            Glide.with(this)
                .load(banner)
                .centerCrop()
                .into(img_header)
        }
        webview_promo.settings.javaScriptEnabled = true
        webview_promo.settings.useWideViewPort = true
        webview_promo.settings.loadWithOverviewMode = true
        webview_promo.settings.domStorageEnabled = true
        // Cached resources are used even when stale, and the network is used only for what is not
        // cached.
        webview_promo.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // Together with the window flag set in onCreate, the WebView draws on a hardware layer.
        webview_promo.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A null content leaves the WebView as it was, while the settings above are still applied.
        content?.let {
            // With a null base URL the page gets about:blank as its origin, so relative links in
            // the HTML do not resolve to any server.
            webview_promo.loadDataWithBaseURL(
                null,
                it,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    }

    override fun showNotice(notice: String?) {
        showWarning(notice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_detail_promo)
        presenter.attachView(this)
        // Cast to non-null: createIntent accepts a null PromoDto, and such an extra throws here.
        val data = intent.getSerializableExtra(PromoDto::class.simpleName) as PromoDto

        txt_member_toolbar_title.text = getString(R.string.label_detail_promo)
        lbl_judul_promo.text = data.headline
        lbl_periode.text = data.periodePromo
        layout_img_back.visibility = View.VISIBLE
        makeStatusBarTransparent()
        layout_img_back.setOnClickListener(ToolbarClickListener(this, 16))

        Glide.with(this)
            .load(data.banner)
            .centerCrop()
            .into(img_header)

        // Shows the promo headline in the collapsing toolbar only while the header is collapsed.
        appBarLayout.addOnOffsetChangedListener(ToolbarTitleListener(this, data, 2))

        // Runs after the list's values are on screen, so they stay visible until the reply
        // replaces them.
        presenter.loadDetailPromo(data.idPromo, this)
    }

    companion object DetailPromoCompanion {
        // The companion under the name the Java helpers read.
        @JvmField
        val companion = this

        fun createIntent(context: Context, data: PromoDto?): Intent {
            val intent = Intent(context, DetailPromoActivity::class.java)
            // The key is the simple class name, the same key onCreate reads back, and the value
            // goes in as a Serializable extra.
            intent.putExtra(PromoDto::class.simpleName, data)
            return intent
        }
    }
}
