/*
 * Shows the details of the MetodePembayaranDto passed in the launching intent, with its noVa as
 * the toolbar title. In onCreate, the view is attached to the presenter before loadDetailMetode is
 * requested. The presenter answers through showHtml, which sets up the WebView and loads the HTML
 * string it receives.
 */
package id.co.teldarel.myiconnet.ui.metode.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import android.view.WindowManager
import android.webkit.WebSettings
import accountlink.ToolbarClickListener
import app.ui.base.BaseActivity
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto
import kotlinx.android.synthetic.main.activity_detail_metode_bayar.*
import detailmetode.DetailMetodeBayarPresenter
import detailmetode.DetailMetodeBayarView
import javax.inject.Inject

class DetailMetodeBayarActivity : BaseActivity(), DetailMetodeBayarView {

    @Inject
    lateinit var presenter: DetailMetodeBayarPresenter

    /**
     * The settings are reapplied on every call. A null html still changes them but leaves the page
     * already shown in place.
     */
    override fun showHtml(html: String?) {
        webview_detail_metode.settings.javaScriptEnabled = true
        webview_detail_metode.settings.useWideViewPort = true
        webview_detail_metode.settings.loadWithOverviewMode = true
        webview_detail_metode.settings.domStorageEnabled = true
        // Cached resources are used even when expired, and the network is used only when no cached
        // copy exists.
        webview_detail_metode.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webview_detail_metode.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            null
        )
        // With a null base URL, relative links in the HTML resolve against about:blank, so only
        // inline or absolute resources load.
        html?.let { webview_detail_metode.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hardware-acceleration flag is set before setContentView, so the window is
        // accelerated when showHtml later gives the WebView a hardware layer.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_detail_metode_bayar)
        layout_img_back.visibility = VISIBLE
        presenter.attachView(this)

        makeStatusBarTransparent()

        layout_img_back.setOnClickListener(ToolbarClickListener(this, 23))
        // The extra is keyed by the DTO class's simple name, as the list screen writes it; a
        // missing extra makes this non-null cast throw.
        val dto = intent.getSerializableExtra(MetodePembayaranDto::class.simpleName)
                as MetodePembayaranDto
        // The toolbar title is set from the DTO before the load is requested, so it shows while
        // the HTML is still pending.
        txt_member_toolbar_title.text = dto.noVa
        presenter.loadDetailMetode(dto, this)
    }

    companion object {
    }
}
