/*
 * Shows the notification list screen. After inflating the layout, it sets the toolbar title and
 * back button, attaches itself to the injected presenter, wires the injected adapter and a
 * vertical layout manager to the recycler, and then asks the presenter to load notifications. The
 * presenter replies through showNotifikasi, which hands the list to the adapter, so the view must
 * be attached and the adapter set before loadNotifications runs.
 */
package id.co.teldarel.myiconnet.ui.notifikasi;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accountlink.ToolbarClickListener;

import app.ui.base.BaseActivity;

import id.co.teldarel.myiconnet.data.model.local.NotifikasiDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import notifikasi.NotifikasiPresenter;
import notifikasi.NotifikasiView;
import notifikasi.NotifikasiItemClickListener;

import notifikasiadapter.NotifikasiAdapter;

public final class NotifikasiActivity extends BaseActivity implements NotifikasiView {
    public static final Companion COMPANION = new Companion(null);
    @Inject
    public NotifikasiAdapter adapter;
    @Inject
    public LinearLayoutManager layoutManager;
    /**
     * Maps a layout id to the View found for it and is filled lazily by findCachedViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    @Inject
    public NotifikasiPresenter presenter;

    /**
     * Companion has no members; its marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns the injected adapter, or throws UninitializedPropertyAccessException if injection
     * has not set it.
     */
    public final NotifikasiAdapter getAdapter() {
        NotifikasiAdapter notifikasiAdapter = this.adapter;
        if (notifikasiAdapter != null) {
            return notifikasiAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    // Views are cached by id after the first lookup.
    public final View findCachedViewById(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // An id with no view returns null and is not cached, so each later call searches again;
        // callers here cast and use the result directly, so a missing id fails with
        // NullPointerException.
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override // notifikasi.NotifikasiView
    public final void showNotifikasi(ArrayList<NotifikasiDto> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getAdapter().setData(list);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any lookup, because findViewById searches the current
        // content view.
        setContentView(R.layout.activity_notifikasi);
        ((AppCompatTextView) findCachedViewById(R.id.txt_member_toolbar_title)).setText(getResources().getString(R.string.label_notif));
        ((LinearLayoutCompat) findCachedViewById(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        NotifikasiPresenter notifikasiPresenter = this.presenter;
        if (notifikasiPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Attaching must come before loadNotifications, because the presenter's reply calls
        // showNotifikasi on the attached view.
        notifikasiPresenter.attachView(this);
        makeStatusBarTransparent();
        ((LinearLayoutCompat) findCachedViewById(R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 24));
        getAdapter().itemClickListener = new NotifikasiItemClickListener();
        LinearLayoutManager manager = this.layoutManager;
        // The layout manager field is checked twice, once before the orientation is set and once
        // before it is given to the recycler; either miss throws with the label "mManaer".
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManaer");
            throw null;
        }
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_notif);
        LinearLayoutManager mManaer = this.layoutManager;
        if (mManaer != null) {
            recyclerView.setLayoutManager(mManaer);
            ((RecyclerView) findCachedViewById(R.id.rv_notif)).setAdapter(getAdapter());
            NotifikasiPresenter notifikasiPresenter2 = this.presenter;
            if (notifikasiPresenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            notifikasiPresenter2.loadNotifications();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mManaer");
        throw null;
    }
}
