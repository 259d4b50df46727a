/*
 * Shows one FAQ entry whose FaqAskedDto is passed through the Intent built by createIntent.
 * onCreate reads the DTO back, puts the question into the toolbar and heading, and asks the
 * presenter for the entry's detail by idPertanyaan. It renders the DTO's jawaban HTML in a WebView
 * and wires the no and yes buttons to FaqAnswerClickListener. onHelpfulAnswer, from DetailFaqView,
 * restyles both buttons and then closes the screen.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import accountlink.ToolbarClickListener

import app.ui.base.BaseActivity

import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto
import id.co.teldarel.myiconnet.util.widget.ButtonLoading
import id.co.iconpln.icrm.customer.R

import faqdetail.DetailFaqPresenter
import faqdetail.DetailFaqView
import faq.FaqAnswerClickListener

import javax.inject.Inject

class DetailFaqActivity : BaseActivity(), DetailFaqView {

    /**
     * "1" gives btn_ya style 8 and btn_tidak style 9, "2" swaps them, and any other value, null
     * included, gives both style 9; finish runs after every branch.
     */
    override fun onHelpfulAnswer(answer: String?) {
        if(answer == "1"){
            findViewById<ButtonLoading>(R.id.btn_ya).setStyle(8)
            findViewById<ButtonLoading>(R.id.btn_tidak).setStyle(9)
        }else if(answer == "2"){
            findViewById<ButtonLoading>(R.id.btn_ya).setStyle(9)
            findViewById<ButtonLoading>(R.id.btn_tidak).setStyle(8)
        }else{
            findViewById<ButtonLoading>(R.id.btn_ya).setStyle(9)
            findViewById<ButtonLoading>(R.id.btn_tidak).setStyle(9)
        }

        finish()
    }

    @Inject
    lateinit var presenter : DetailFaqPresenter


    companion object {
        /**
         * The extra key is the DTO's simple class name, the same key onCreate reads. A null DTO
         * still builds an Intent, but the non-null cast in onCreate would then throw.
         */
        fun createIntent(context: Context, faqAskedDto: FaqAskedDto?) : Intent{
            val intent = Intent(context, DetailFaqActivity::class.java)
            intent.putExtra(FaqAskedDto::class.simpleName, faqAskedDto)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags are set before setContentView so they apply from when the content is first
        // created.
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        setContentView(R.layout.activity_detail_faq)

        findViewById<LinearLayoutCompat>(R.id.layout_img_back).visibility = View.VISIBLE
        presenter.attachView(this)
        makeStatusBarTransparent()
        findViewById<LinearLayoutCompat>(R.id.layout_img_back).setOnClickListener(ToolbarClickListener(this, 12))

        val faqAskedDto = intent.getSerializableExtra(FaqAskedDto::class.simpleName) as FaqAskedDto

        findViewById<AppCompatTextView>(R.id.txt_member_toolbar_title).setText(faqAskedDto.pertanyaan)
        presenter.loadFaqDetail(faqAskedDto.idPertanyaan)
        findViewById<AppCompatTextView>(R.id.lbl_judul_faq).text = faqAskedDto.pertanyaan

        // JavaScript and DOM storage are enabled for the answer HTML, and LOAD_CACHE_ELSE_NETWORK
        // uses cached resources whenever they exist, even expired ones.
        findViewById<WebView>(R.id.webview_detail_faq_content).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview_detail_faq_content).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webview_detail_faq_content).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webview_detail_faq_content).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webview_detail_faq_content).settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        findViewById<WebView>(R.id.webview_detail_faq_content).setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // With a null base URL the page loads as about:blank, and a null jawaban leaves the
        // WebView empty.
        faqAskedDto.jawaban?.let { findViewById<WebView>(R.id.webview_detail_faq_content).loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "UTF-8", null) }

        // Each listener gets the same DTO; btn_tidak passes 0 and btn_ya passes 1.
        findViewById<ButtonLoading>(R.id.btn_tidak).setOnClickListener(FaqAnswerClickListener(this,faqAskedDto, 0))
        findViewById<ButtonLoading>(R.id.btn_ya).setOnClickListener(FaqAnswerClickListener(this, faqAskedDto, 1))
    }
}
