/*
 * Shows a screen whose body is HTML taken from the stored user. onCreate sets up the toolbar and
 * renders that HTML into lbl_content. It then wires five buttons to TentangClickListener instances
 * with indexes 1 to 5; the back button gets index 0. The user comes from the injected presenter's
 * getUser and is read again on each use. Images in the HTML are resolved through an ImageGetter
 * bound to the same label. openUrl launches a VIEW intent for a URL string, and view lookups are
 * memoized by findCachedView.
 */
package id.co.teldarel.myiconnet.ui.master.profil.tentang;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.about.TentangClickListener;
import app.about.TentangView;

import app.ui.base.BaseActivity;

import ext.ImageGetter;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class TentangActivity extends BaseActivity {

    /**
     * onCreate uses only getUser from this presenter and never attaches a view to it.
     */
    @Inject
    public TentangView presenter;

    public static final TentangActivity.Companion Companion = new TentangActivity.Companion((DefaultConstructorMarker)null);

    public LinkedHashMap _$_findViewCache = new LinkedHashMap();

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the intent, and
     * nothing here catches it.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang);
        ((AppCompatTextView)this.findCachedView(R.id.txt_member_toolbar_title)).setText(this.getString(R.string.label_kontak_kami));
        ((LinearLayoutCompat)this.findCachedView(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        this.makeStatusBarTransparent();
        ((LinearLayoutCompat)this.findCachedView(R.id.layout_img_back)).setOnClickListener(new TentangClickListener(this, 0));
        Resources resources = this.getResources();
        AppCompatTextView contentLabel = (AppCompatTextView)this.findCachedView(R.id.lbl_content);
        // Html.fromHtml calls this getter once for each img tag in the HTML to obtain its
        // drawable.
        ImageGetter htmlImageGetter = new ImageGetter(resources, contentLabel);
        UserDto user = this.getPresenter().getUser();
        CharSequence aboutApp;
        // A null user, null text or zero-length text skips rendering entirely, so the label keeps
        // whatever the layout gave it.
        if (user == null) {
            aboutApp = null;
        } else {
            aboutApp = user.getAboutApp();
        }

        if (!(aboutApp == null || aboutApp.length() == 0)) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                TextView label = (AppCompatTextView)this.findCachedView(R.id.lbl_content);
                // The user is read again instead of reusing aboutApp, so this null check guards
                // the same case as the one above.
                UserDto currentUser = this.getPresenter().getUser();
                // In compact mode block elements are separated by single
                // line breaks.
                label.setText(Html.fromHtml(currentUser == null ? null : currentUser.getAboutApp(), Html.FROM_HTML_MODE_COMPACT, htmlImageGetter, null));
            } else {
                // Below API 24 the overload without a flags argument is used, because
                // FROM_HTML_MODE_COMPACT and that parameter only exist from API 24.
                TextView label = (AppCompatTextView)this.findCachedView(R.id.lbl_content);
                UserDto currentUser = this.getPresenter().getUser();
                label.setText(Html.fromHtml(currentUser == null ? null : currentUser.getAboutApp(), htmlImageGetter, null));
            }

        }

        ((RelativeLayout)this.findCachedView(R.id.btn_call)).setOnClickListener(new TentangClickListener(this, 1));
        ((RelativeLayout)this.findCachedView(R.id.btn_facebook)).setOnClickListener(new TentangClickListener(this, 2));
        ((RelativeLayout)this.findCachedView(R.id.btn_instagram)).setOnClickListener(new TentangClickListener(this, 3));
        ((RelativeLayout)this.findCachedView(R.id.btn_whatsapp)).setOnClickListener(new TentangClickListener(this, 4));
        ((RelativeLayout)this.findCachedView(R.id.btn_email)).setOnClickListener(new TentangClickListener(this, 5));
    }

    /**
     * Returns the cached View for the id, or finds it in the hierarchy and stores it. A missing id
     * gives null and is not stored, so later calls search again.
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

    /**
     * Returns the injected field as is, so it is null if injection has not run.
     */
    public final TentangView getPresenter() {
        return this.presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
