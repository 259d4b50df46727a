/*
 * Screen for the about page. onCreate sets up the toolbar title, back button and status bar,
 * attaches the injected TentangMyIconnetPresenter, and asks it to load the content with this
 * activity as Context. showDetail then fills the header image, the title label and a WebView that
 * renders the HTML body. The title is also given to a ToolbarTitleListener on the app bar's offset
 * changes.
 */
package id.co.teldarel.myiconnet.ui.tentangmyiconnet;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebSettings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import accountlink.ToolbarClickListener;
import ui.detail.ToolbarTitleListener;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import tentang.TentangMyIconnetPresenter;
import tentang.TentangMyIconnetView;

public final class TentangMyIconnetActivity extends BaseActivity implements TentangMyIconnetView {
   public static final TentangMyIconnetActivity.Companion Companion = new TentangMyIconnetActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Id-to-view cache that only _$_findCachedViewById uses.
    */
   public LinkedHashMap _$_findViewCache;
   public boolean isFirstLoad;
   public int savedPosition;
   @Inject
   public TentangMyIconnetPresenter presenter;

   public TentangMyIconnetActivity() {
      this._$_findViewCache = new LinkedHashMap();
      this.isFirstLoad = true;
      this.savedPosition = -1;
   }

   // Looks a view up once and keeps it in the cache.
   public final View _$_findCachedViewById(int viewId) {
      LinkedHashMap cache = this._$_findViewCache;
      View view = (View)cache.get(viewId);
      // Views that are not found come back as null without being cached, so they are searched for
      // again next time.
      if(view == null) {
         view = this.findViewById(viewId);
         if(view == null) {
            view = null;
         } else {
            cache.put(viewId, view);
         }
      }

      return view;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The same value is passed as flags and as mask, so only that one window flag bit is
      // switched on and all other bits stay as they were.
      this.getWindow().setFlags(16777216, 16777216);
      this.setContentView(id.co.iconpln.icrm.customer.R.layout.activity_tentang_myiconnet);
      ((AppCompatTextView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.txt_member_toolbar_title)).setText((CharSequence)this.getString(id.co.iconpln.icrm.customer.R.string.label_tentang_myiconnet));
      ((LinearLayoutCompat)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setVisibility(View.VISIBLE);
      TentangMyIconnetPresenter attachedPresenter = this.presenter;
      // Throws UninitializedPropertyAccessException when nothing was injected, so attachView is
      // never reached with null.
      if(attachedPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      attachedPresenter.attachView(this);
      this.setSupportActionBar((Toolbar)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.toolbar_news));
      ActionBar actionBar = this.getSupportActionBar();
      // getSupportActionBar can be null, so both the up arrow and the empty title are guarded. The
      // empty title leaves the visible text to the toolbar label set above.
      if(actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      if(actionBar != null) {
         actionBar.setTitle((CharSequence)"");
      }

      this.makeStatusBarTransparent();
      ((LinearLayoutCompat)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 25));
      TentangMyIconnetPresenter loadingPresenter = this.presenter;
      if(loadingPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // Started last, after attachView, so the presenter already holds this view when its request
      // begins.
      loadingPresenter.loadTentangMyIconnet(this);
   }

   /**
    * Fills the header image, title label and WebView. The title is also handed to the app-bar
    * listener. With LOAD_CACHE_ELSE_NETWORK, a cached copy is used even when stale.
    */
   @Override
   public final void showDetail(String content, String imageUrl, String title) {
      // Loads the header image.
      Glide.with(this).load(imageUrl).centerCrop().into((AppCompatImageView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.img_header));
      ((AppCompatTextView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.lbl_detail_tentang_myiconnet)).setText((CharSequence)title);
      ((AppBarLayout)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.appBarLayout)).addOnOffsetChangedListener(new ToolbarTitleListener(this, title, 3));
      ((WebView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.webview_detail_myiconnet)).getSettings().setJavaScriptEnabled(true);
      ((WebView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.webview_detail_myiconnet)).getSettings().setUseWideViewPort(true);
      ((WebView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.webview_detail_myiconnet)).getSettings().setLoadWithOverviewMode(true);
      ((WebView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.webview_detail_myiconnet)).getSettings().setDomStorageEnabled(true);
      ((WebView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.webview_detail_myiconnet)).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      ((WebView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.webview_detail_myiconnet)).setLayerType(View.LAYER_TYPE_HARDWARE, null);
      // A null body leaves the WebView empty while the image and title are still set. Otherwise
      // the HTML is loaded as UTF-8 text/html with a null base URL and a null history URL.
      if(content != null) {
         ((WebView)this._$_findCachedViewById(id.co.iconpln.icrm.customer.R.id.webview_detail_myiconnet)).loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
      }

   }

   /**
    * Carries no state or methods. The public constructor takes a DefaultConstructorMarker, which
    * the Companion field passes as null, and only delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
