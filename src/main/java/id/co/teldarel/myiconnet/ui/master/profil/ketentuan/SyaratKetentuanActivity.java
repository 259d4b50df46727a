/*
 * Shows terms and conditions in a WebView and gets its content from an injected TermsPresenter.
 * onCreate attaches this activity as the presenter's view, sets up the toolbar and then asks the
 * presenter to load the content. The presenter later calls back into showTermsContent with HTML or
 * into showError with a message. Like the about screen, views are reached through findCachedView
 * and its id-keyed cache.
 */
package id.co.teldarel.myiconnet.ui.master.profil.ketentuan;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebSettings;

import accountlink.ToolbarClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.base.BaseActivity;

import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import ketentuan.TermsPresenter;
import ketentuan.TermsView;

public final class SyaratKetentuanActivity extends BaseActivity implements TermsView {

    public static final Companion Companion = new Companion();

    public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();

    /**
     * Must be injected before onCreate runs, because onCreate dereferences it at once to attach
     * the view and start loading.
     */
    @Inject
    public TermsPresenter presenter;

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Settings are applied on every call. With LOAD_CACHE_ELSE_NETWORK, cached
     * content is used even when stale. The hardware layer pairs with the window flag set in
     * onCreate.
     */
    @Override
    public final void showTermsContent(String str) {
        ((WebView) findCachedView(id.co.iconpln.icrm.customer.R.id.webview_layanan_content_ketentuan)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findCachedView(id.co.iconpln.icrm.customer.R.id.webview_layanan_content_ketentuan)).getSettings().setUseWideViewPort(true);
        ((WebView) findCachedView(id.co.iconpln.icrm.customer.R.id.webview_layanan_content_ketentuan)).getSettings().setLoadWithOverviewMode(true);
        ((WebView) findCachedView(id.co.iconpln.icrm.customer.R.id.webview_layanan_content_ketentuan)).getSettings().setDomStorageEnabled(true);
        ((WebView) findCachedView(id.co.iconpln.icrm.customer.R.id.webview_layanan_content_ketentuan)).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ((WebView) findCachedView(id.co.iconpln.icrm.customer.R.id.webview_layanan_content_ketentuan)).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A null body still leaves the settings above applied but loads nothing, so the WebView
        // keeps whatever it showed before.
        if (str != null) {
            ((WebView) findCachedView(id.co.iconpln.icrm.customer.R.id.webview_layanan_content_ketentuan)).loadDataWithBaseURL(null, str, "text/html; charset=utf-8", "UTF-8", null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The same value is passed as flags and mask, so only that bit is turned on and all other
        // window flags keep their current state.
        getWindow().setFlags(16777216, 16777216);
        setContentView(R.layout.activity_syarat_ketentuan);

        // Attaching comes before loadPrivacyPolicy so that callbacks from the request have a view
        // to deliver to.
        presenter.attachView(this);
        ((AppCompatTextView) findCachedView(id.co.iconpln.icrm.customer.R.id.txt_member_toolbar_title)).setText(getString(R.string.label_syarat_ketentuan));
        ((LinearLayoutCompat) findCachedView(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setVisibility(View.VISIBLE);

        makeStatusBarTransparent();
        ((LinearLayoutCompat) findCachedView(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 18));

        // Called last, after the title and back button exist, so the screen is fully set up before
        // any content or error arrives.
        presenter.loadPrivacyPolicy();
    }

    /**
     * Errors from the presenter are shown with the base activity's warning display, not inside the
     * WebView.
     */
    @Override
    public final void showError(String str){ showWarning(str);
    }

    // Looks up a view by id once and keeps it for later calls
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = _$_findViewCache;
        View view = (View) linkedHashMap.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
