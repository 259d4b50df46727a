/*
 * Shows one news item passed in the launching Intent. The title, location text and header image
 * come from the NewsDto, and the body is requested from the presenter by the item's idBerita. The
 * presenter answers through showProgress and hideProgress, which swap a shimmer placeholder with
 * the content, through showSecondaryData, which renders HTML in a WebView, and through
 * showPrimaryData, which shows a warning. An AppBarLayout listener swaps the toolbar title as the
 * header collapses and expands.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.news.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import id.co.teldarel.myiconnet.data.model.local.NewsDto
import id.co.iconpln.icrm.customer.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_news_detail.*
import app.newsdetail.NewsDetailPresenter
import app.newsdetail.NewsDetailView

class NewsDetailActivity : BaseActivity(), NewsDetailView {

    @Inject
    lateinit var presenter: NewsDetailPresenter

    /**
     * True while the toolbar title may still need clearing. Because it starts true, the first
     * offset that is not fully collapsed clears the label set in onCreate.
     */
    @JvmField
    var isFirstLoad = true
    /**
     * The app bar's total scroll range, cached on the first offset callback; -1 means it has not
     * been read yet.
     */
    @JvmField
    var scrollPosition = -1

    fun findCachedView(id: Int): View? = findViewById(id)

    @SuppressLint("SetJavaScriptEnabled")
    override fun showSecondaryData(kontent: String?) {
        // The settings are applied on every call, before any load.
        webview_news.settings.javaScriptEnabled = true
        webview_news.settings.useWideViewPort = true
        webview_news.settings.loadWithOverviewMode = true
        webview_news.settings.domStorageEnabled = true
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are expired, and fetches
        // from the network only when nothing is cached.
        webview_news.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webview_news.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A null kontent leaves the WebView showing whatever it had before.
        kontent?.let {
            webview_news.loadDataWithBaseURL(
                null,
                it,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    }

    override fun showPrimaryData(err: String) {
        showWarning(err)
    }

    override fun showProgress() {
        img_header.visibility = View.GONE
        view_loading_detail_news.visibility = View.VISIBLE
        view_news_detail.visibility = View.GONE
        view_loading_detail_news.startShimmer()
    }

    override fun hideProgress() {
        img_header.visibility = View.VISIBLE
        view_loading_detail_news.visibility = View.GONE
        view_loading_detail_news.stopShimmer()
        view_news_detail.visibility = View.VISIBLE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_news_detail)
        presenter.attachView(this)
        // The key must match the one createIntent uses; a missing extra fails this cast and
        // onCreate throws.
        val data = intent.getSerializableExtra(NewsDto::class.simpleName) as NewsDto

        txt_member_toolbar_title
            .text = getString(R.string.label_detail_berita)
        lbl_judul_berita.text = data.judul
        lbl_lokasi_tanggal.text = data.lokasi
        layout_img_back.visibility = View.VISIBLE
        setSupportActionBar(toolbar_news)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle("")
        }
        makeStatusBarTransparent()
        layout_img_back.setOnClickListener { onBackPressed() }

        Glide.with(this)
            .load(data.photo)
            .centerCrop()
            .into(img_header)

        presenter.openLink(data.idBerita, this)

        // Shows the news title in the toolbar only while the header is collapsed
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (scrollPosition == -1) {
                scrollPosition = layout.totalScrollRange
            }
            // verticalOffset runs from 0 when expanded to minus the scroll range when fully
            // collapsed. With a range of 400, an offset of -400 gives 0, which shows the title.
            if (scrollPosition + verticalOffset == 0) {
                txt_member_toolbar_title.text = data.judul
                isFirstLoad = true
            } else if (isFirstLoad) {
                txt_member_toolbar_title.text = ""
                isFirstLoad = false
            }
        })
    }

    companion object {
        // The companion under the name the Java helpers read.
        @JvmField
        val companion = this

        /**
         * Stores data under the key onCreate reads back, and onCreate needs that value to be
         * non-null.
         */
        fun createIntent(context: Context, data: NewsDto?) : Intent {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(NewsDto::class.simpleName, data)
            return intent
        }
    }
}
