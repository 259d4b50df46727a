/*
 * Shows the details of one offered service package passed in as a PaketOfferDto. createIntent
 * stores it under the "PaketOfferDto" key, and onCreate reads it back to fill the toolbar and
 * price labels, choose the internet or add-on block and load the banner through Glide. The
 * presenter is asked for the package by its product id. showInfo, the LayananDetailView callback,
 * renders HTML content into the WebView.
 */
package id.co.teldarel.myiconnet.ui.layanan.layanandetail

import accountlink.ToolbarClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import ui.detail.LayananBackgroundTarget
import ui.detail.LayananDetailPresenter
import ui.detail.LayananDetailView
import ui.detail.ToolbarTitleListener
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto
import id.co.iconpln.icrm.customer.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_detail_layanan.*

class LayananDetailActivity: BaseActivity(), LayananDetailView{
    override fun showInfo(content: String?) {
        // These settings are applied on every call, even when content is null. JavaScript and DOM
        // storage are enabled, and cached copies are used before the network.
        webview_layanan_content.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webview_layanan_content.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The HTML is loaded with a null base URL and no history URL. Null content leaves the
        // WebView showing whatever it already had.
        if (content!= null) webview_layanan_content.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null)
    }

    @Inject
    lateinit var presenter: LayananDetailPresenter

    // @JvmField exposes these as plain public fields, so Java code reads and writes them directly
    // without getters or setters.
    @JvmField
    var firstLoad = true
    @JvmField
    var selectedIndex = -1

    // Delegates straight to findViewById on each call, and nothing is stored between calls.
    fun findViewCached(id: Int): View? = findViewById(id)

    companion object {
        // The companion under the name the Java helpers read.
        @JvmField
        val companion = this

        // A null dto is stored as-is, and onCreate then fails on its non-null cast.
        fun createIntent(context: Context, dto: PaketOfferDto?) : Intent {
            val intent = Intent(context, LayananDetailActivity::class.java)
            intent.putExtra("PaketOfferDto", dto)
            return intent
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware acceleration is switched on for the window before the layout is inflated, which
        // matches the hardware layer the WebView is given in showInfo.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_detail_layanan)
        val toolbar = findViewById<LinearLayoutCompat>(R.id.layout_img_back)
        toolbar.visibility = View.VISIBLE
        // Attached before loadLayanan so the presenter already holds this view when it responds.
        presenter.attachView(this)
        setSupportActionBar(findViewById(R.id.toolbar_news) as Toolbar);

        val actionbar = supportActionBar;
        actionbar?.setDisplayHomeAsUpEnabled(true);
        // With the action bar title left empty, the visible title comes only from
        // txt_member_toolbar_title, set below.
        actionbar?.setTitle("")
        makeStatusBarTransparent()
        toolbar.setOnClickListener(ToolbarClickListener(this, 8))
        val item = intent.getSerializableExtra("PaketOfferDto") as PaketOfferDto
        presenter.loadLayanan(item.idProduk)
        val title = findViewById<AppCompatTextView>(R.id.txt_member_toolbar_title)
        title.text = item.namaLayanan
        lbl_nilai_baris_1.text = item.namaLayanan
        lbl_nilai_baris_2.text = item.hargaProduk
        lbl_nilai_baris_3.text = item.nominalPpn
        appBarLayout.addOnOffsetChangedListener(ToolbarTitleListener(this, item, 0))

        // "10" is the internet service; anything else is shown as an add-on
        if(item.idLayanan != "10")
        {
            // For example, an idLayanan of "25" lands here. The internet block is hidden, and the
            // add-on labels receive the unit in lbl_addon_jenis and the bandwidth in
            // lbl_addon_class.
            findViewById<ConstraintLayout>(R.id.layout_root_layanan_detail_layanan_internet).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_root_layanan_detail_layanan_addon).visibility = View.VISIBLE
            lbl_addon_jenis.text = item.satuanBandwidth
            lbl_addon_class.text = item.bandwidth
        }else {
            // With idLayanan "10", the add-on block is hidden and the bandwidth and its unit go to
            // the internet labels in that order.
            findViewById<ConstraintLayout>(R.id.layout_root_layanan_detail_layanan_addon).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_root_layanan_detail_layanan_internet).visibility = View.VISIBLE
            lbl_bandwidth_detail_layanan.text =item.bandwidth
            lbl_bandwidth_unit_detail_layanan.text = item.satuanBandwidth
        }


        // Glide loads the banner asynchronously and hands the result to LayananBackgroundTarget
        // together with the item and this activity.
        Glide.with(this).load(item.banner)
            .into(LayananBackgroundTarget(item, this))



    }



}
