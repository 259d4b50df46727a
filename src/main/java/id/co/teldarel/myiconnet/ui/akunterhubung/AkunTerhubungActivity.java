/*
 * Shows a list of connected accounts and acts as the view that the injected AccountLinkView
 * presenter drives. onCreate attaches itself to the presenter and then asks it to load the first
 * page. The presenter answers through the AccountLinkViewState callbacks, which switch between the
 * RecyclerView, the shimmer placeholder and the empty layout. Paging runs through a scroll
 * listener that showProgress installs and hideProgress removes; its load-more hook asks the
 * presenter for another page.
 */
package id.co.teldarel.myiconnet.ui.akunterhubung;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import accountlink.AccountLinkView;
import accountlink.AccountLinkViewState;
import accountlink.ActivityRunnable;
import accountlink.DisconnectHandler;
import accountlink.ToolbarClickListener;

import connectedaccount.ConnectedAccountAdapter;

import app.ui.base.BaseActivity;

import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import util.EndlessScrollListener;

public final class AkunTerhubungActivity extends BaseActivity implements AccountLinkViewState {
    public static final AkunTerhubungActivity.Companion Companion = new AkunTerhubungActivity.Companion(null);

    @Inject
    public AccountLinkView presenter;
    @Inject
    public ConnectedAccountAdapter adapter;

    @Inject
    public LinearLayoutManager layoutManager;

    /**
     * Maps layout ids to views already found, so findViewById runs once per id that exists.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public final void showErrorMessage(String msg) {
        showWarning(msg);
        // Loading again resets paging to page 1 and refetches, so each error is followed by a
        // fresh first-page request.
        getPresenter().showLoading(this);
    }

    @Override
    public final void showAccounts(ArrayList data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).setVisibility(View.VISIBLE);
        // The adapter's items are replaced, not appended to, so data must hold everything to
        // display.
        this.getAdapter().clear();
        this.getAdapter().addItems(data);
    }

    @Override
    public final void showRefreshing() {
        // Posting runs the runnable later on the UI thread; nothing is posted once the activity is
        // destroyed.
        if (!this.isDestroyed()) {
            ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).post(new ActivityRunnable(this, 1));
        }

    }

    /**
     * Hides both the list and the empty layout and shows the shimmer placeholder.
     */
    @Override
    public final void showEmptyState() {
        ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).setVisibility(View.GONE);
        ((RelativeLayout) this.findCachedView(R.id.layout_no_akun_terhubung)).setVisibility(View.GONE);
        ((ShimmerFrameLayout) this.findCachedView(R.id.shimmer_view_akun_terhubung)).setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) this.findCachedView(R.id.shimmer_view_akun_terhubung)).startShimmer();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_akun_terhubung);
        ((AppCompatTextView) this.findCachedView(R.id.txt_member_toolbar_title)).setText(this.getResources().getString(R.string.label_info_akun_terhubung));
        ((LinearLayoutCompat) this.findCachedView(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        // Attaching must come before showLoading, because the presenter calls hideProgress and
        // showProgress on its view straight away and getViewHelper throws when no view is
        // attached.
        this.getPresenter().attachView(this);
        this.makeStatusBarTransparent();
        ((LinearLayoutCompat) this.findCachedView(R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 0));
        this.getPresenter().showLoading(this);
        // Row actions from the adapter are handled by DisconnectHandler.
        this.getAdapter().listener = new DisconnectHandler(this);
        this.getLayoutManager().setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).setLayoutManager(this.getLayoutManager());
        ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).setAdapter(this.getAdapter());
    }

    @Override
    public final void showDisconnected() {
        ((ShimmerFrameLayout) this.findCachedView(R.id.shimmer_view_akun_terhubung)).stopShimmer();
        ((ShimmerFrameLayout) this.findCachedView(R.id.shimmer_view_akun_terhubung)).setVisibility(View.GONE);
    }

    @Override
    public final void showUserDialog(String title, String message) {
        ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).setVisibility(View.GONE);
        ((RelativeLayout) this.findCachedView(R.id.layout_no_akun_terhubung)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) this.findCachedView(R.id.lbl_empty_akun_terhubung)).setText(title);
        ((AppCompatTextView) this.findCachedView(R.id.lbl_empty_desc_akun_terhubung)).setText(message);
    }

    @Override
    public final void showSuccessMessage(String msg) {
        showWarning(msg);
    }

    @Override
    public final void showProgress() {
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_akun_terhubung);
        LinearLayoutManager linearLayoutManager = this.getLayoutManager();
        // Each load-more request from the listener asks the presenter for a page, unless the
        // adapter's loadingVisible flag is set.
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public final void onLoadMore() {
                if (!AkunTerhubungActivity.this.getAdapter().loadingVisible) {
                    AkunTerhubungActivity.this.getPresenter().showAlert(AkunTerhubungActivity.this);
                }

            }
        });
    }

    /**
     * Removes every scroll listener on the list, so a following showProgress does not stack a
     * second paging listener.
     */
    @Override
    public final void hideProgress() {
        ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).clearOnScrollListeners();
    }

    /**
     * Unlike showRefreshing, this posts even after the activity is destroyed.
     */
    @Override
    public final void hideRefreshing() {
        ((RecyclerView) this.findCachedView(R.id.rv_akun_terhubung)).post(new ActivityRunnable(this, 0));
    }

    @Override
    public final void clearAccounts() {
        this.getAdapter().clear();
    }

    /**
     * Returns the view with this id from the content view and caches it. A missing id returns null
     * and is not cached, so it is looked up again next time. Callers cast and use the result
     * directly, so each id must exist in activity_akun_terhubung and setContentView must already
     * have run.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View contentView = (View) map.get(id);
        if (contentView == null) {
            contentView = this.findViewById(id);
            if (contentView == null) {
                contentView = null;
            } else {
                map.put(id, contentView);
            }
        }

        return contentView;
    }

    /**
     * Empty holder behind the static Companion field; the marker constructor only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the injected adapter, throwing UninitializedPropertyAccessException if injection has
     * not set it; the two getters below do the same for their fields.
     */
    public final ConnectedAccountAdapter getAdapter() {
        ConnectedAccountAdapter current = adapter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAkunTerhubung");
            throw null;
        }

        return current;
    }

    public final LinearLayoutManager getLayoutManager() {
        LinearLayoutManager current = layoutManager;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutAkunTerhubung");
            throw null;
        }

        return current;
    }

    public final AccountLinkView getPresenter() {
        AccountLinkView current = presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return current;
    }
}
