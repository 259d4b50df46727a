/*
 * Shows the user's complaint history in a RecyclerView that the injected presenter fills page by
 * page. onCreate sets the layout and toolbar, attaches to the presenter and calls resetAndLoad.
 * The presenter calls back into refreshList and setupRecyclerView, so any old scroll listener is
 * removed before a new EndlessScrollListener is added. onCreate then attaches the adapter and
 * layout manager. When the list scrolls near its end, the listener asks the presenter for more
 * unless the adapter reports a load in progress. showData either replaces the adapter's rows or
 * shows the empty panel, and findCachedViewById memoises view lookups in viewCache.
 */
package id.co.teldarel.myiconnet.ui.komplain;

import android.os.Bundle;
import android.view.View;

import accountlink.ToolbarClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import id.co.teldarel.myiconnet.ui.komplain.adapter.LacakKomplainAdapter;
import id.co.teldarel.myiconnet.ui.komplain.contract.KomplainListener;
import id.co.teldarel.myiconnet.ui.komplain.contract.LacakKomplainPresenter;
import id.co.teldarel.myiconnet.ui.komplain.contract.LacakKomplainView;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import util.EndlessScrollListener;

/**
 * Lists the user's complaints page by page as the list scrolls, and shows an empty panel when the
 * first page returns nothing.
 */
public final class LacakKomplainActivity extends BaseActivity implements LacakKomplainView {
    public static final int initialPage = 0;
    @Inject
    public LacakKomplainPresenter presenter;
    @Inject
    public LacakKomplainAdapter adapter;
    @Inject
    public LinearLayoutManager layoutManager;

    /**
     * Maps a view id to its View. findCachedViewById fills it lazily, and entries live as long as
     * the activity.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    static {
        new Companion();
    }

    public static final class Companion {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Removing every scroll listener before setupRecyclerView adds a new one keeps a single
     * EndlessScrollListener on the list. Without it, each reset would stack another listener, and
     * one scroll could trigger several loads.
     */
    @Override
    public void refreshList() {
        ((RecyclerView) findCachedViewById(R.id.recycler_view_activation_tracking)).clearOnScrollListeners();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showData(ArrayList data) {
        // Non-empty data replaces the adapter contents.
        // Empty data only swaps the panels and leaves the adapter as it was.
        if (data.size() > 0) {
            ((LinearLayoutCompat) findCachedViewById(R.id.empty_list)).setVisibility(View.GONE);
            ((RecyclerView) findCachedViewById(R.id.recycler_view_activation_tracking)).setVisibility(View.VISIBLE);
            // Clearing first means the adapter holds exactly the rows passed in, not those rows
            // plus earlier ones.
            getAdapter().clear();
            getAdapter().addAll(data);
            return;
        }
        ((LinearLayoutCompat) findCachedViewById(R.id.empty_list)).setVisibility(View.VISIBLE);
        ((RecyclerView) findCachedViewById(R.id.recycler_view_activation_tracking)).setVisibility(View.GONE);
    }

    @Override
    public void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recycler_view_activation_tracking);
        // onCreate later sets this same injected manager on the RecyclerView, so the listener
        // reads scroll positions from the manager that actually lays out the list.
        final LinearLayoutManager manager = getLayoutManager();
        recyclerView.addOnScrollListener(new EndlessScrollListener(manager) {
            // fetch the next page unless a load is already running
            @Override
            public void onLoadMore() {
                if (!LacakKomplainActivity.this.getAdapter().isLoading) {
                    // The activity does not track the page; loadKomplain sends whatever page
                    // number the presenter currently holds.
                    LacakKomplainActivity.this.getPresenter().loadKomplain(LacakKomplainActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lacak_komplain);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.txt_member_toolbar_title);
        appCompatTextView.setText("Lacak Komplain");
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findCachedViewById(R.id.layout_img_back);
        linearLayoutCompat.setVisibility(View.VISIBLE);
        getPresenter().attachView(this);
        makeStatusBarTransparent();
        ((LinearLayoutCompat) findCachedViewById(R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 6));
        // This call comes after setContentView and attachView because resetAndLoad reaches back
        // into refreshList and setupRecyclerView, and both of those look up the RecyclerView in
        // the inflated layout.
        getPresenter().resetAndLoad(this);
        LacakKomplainAdapter komplainAdapter = getAdapter();
        komplainAdapter.listener = new KomplainListener(this);
        LinearLayoutManager manager = getLayoutManager();
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recycler_view_activation_tracking);
        LinearLayoutManager recyclerLayoutManager = getLayoutManager();
        recyclerView.setLayoutManager(recyclerLayoutManager);
        ((RecyclerView) findCachedViewById(R.id.recycler_view_activation_tracking)).setAdapter(getAdapter());
    }

    /**
     * Returns the cached View if there is one; otherwise it calls findViewById and caches only a
     * non-null result. A missing id is therefore looked up again on each call, and the method can
     * return null.
     */
    public View findCachedViewById(int viewId) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(viewId);
        if (foundView == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), foundView);
        return foundView;
    }

    /**
     * These getters return the injected fields as they are, and each one is null until injection
     * has run.
     */
    public final LacakKomplainAdapter getAdapter() {
        return this.adapter;
    }

    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public final LacakKomplainPresenter getPresenter() {
        return this.presenter;
    }
}
