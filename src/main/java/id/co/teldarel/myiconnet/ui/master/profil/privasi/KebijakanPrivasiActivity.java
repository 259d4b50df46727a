/*
 * Shows the privacy policy in a WebView. onCreate inflates the layout, attaches itself to the
 * injected presenter, sets up the toolbar and then asks the presenter to fetch the policy. The
 * presenter answers through showContent, which configures the WebView and renders the HTML string,
 * or through showMessage, which shows a warning. Every view lookup goes through findCachedView,
 * which memoizes findViewById results by id.
 */
package id.co.teldarel.myiconnet.ui.master.profil.privasi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebSettings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.base.BaseActivity;

import accountlink.ToolbarClickListener;

import id.co.iconpln.icrm.customer.R;

import privacy.KebijakanPrivasiPresenter;
import privacy.KebijakanPrivasiView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class KebijakanPrivasiActivity extends BaseActivity implements KebijakanPrivasiView {

    @Inject
    public KebijakanPrivasiPresenter presenter;

    public static final KebijakanPrivasiActivity.Companion Companion = new KebijakanPrivasiActivity.Companion((DefaultConstructorMarker)null);

    /**
     * Maps a view id to its View. findCachedView fills it lazily and nothing here clears it, so
     * each found id is searched in the hierarchy at most once.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap();

    @Override
    public final void showContent(String content) {
        ((WebView)this.findCachedView(R.id.webview_content_kebijakan_privasi)).getSettings().setJavaScriptEnabled(true);
        ((WebView)this.findCachedView(R.id.webview_content_kebijakan_privasi)).getSettings().setUseWideViewPort(true);
        ((WebView)this.findCachedView(R.id.webview_content_kebijakan_privasi)).getSettings().setLoadWithOverviewMode(true);
        ((WebView)this.findCachedView(R.id.webview_content_kebijakan_privasi)).getSettings().setDomStorageEnabled(true);
        ((WebView)this.findCachedView(R.id.webview_content_kebijakan_privasi)).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ((WebView)this.findCachedView(R.id.webview_content_kebijakan_privasi)).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The settings above are applied even when content is null and only the load is skipped,
        // so a null result leaves the WebView blank. With a null base URL, relative links in the
        // HTML have no page address to resolve against.
        if (content != null) {
            ((WebView)this.findCachedView(R.id.webview_content_kebijakan_privasi)).loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the same bit as both value and mask turns on that one window flag and leaves
        // every other flag as it was.
        this.getWindow().setFlags(1 << 24, 1 << 24);
        this.setContentView(R.layout.activity_kebijakan_privasi);
        // Attaching comes before fetchPrivacyPolicy so the presenter has a view to deliver
        // showContent or showMessage to.
        this.presenter.attachView(this);
        ((AppCompatTextView)this.findCachedView(R.id.txt_member_toolbar_title)).setText(this.getString(R.string.label_kebijakan_privasi));
        ((LinearLayoutCompat)this.findCachedView(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        this.makeStatusBarTransparent();
        ((LinearLayoutCompat)this.findCachedView(R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 21));
        // This runs last, once the view is attached and the toolbar and WebView are inflated.
        this.presenter.fetchPrivacyPolicy();
    }

    @Override
    public final void showMessage(String message) {
        this.showWarning(message);
    }

    /**
     * Returns the cached View, or finds it and caches it. A missing id returns null and is not
     * cached, so later calls search again; callers cast and use the result directly, so null ends
     * in a NullPointerException there.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this._$_findViewCache;
        View view = (View)cache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            if (view == null) {
                return null;
            }

            cache.put(viewId, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is only ever passed null here; this constructor just delegates to
         * the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
