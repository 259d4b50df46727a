/*
 * Shows a user's billing history as a paged list and implements the view that the presenter
 * drives. Dagger injects the presenter, adapter and layout manager. onAttach registers the
 * fragment with the presenter, and onViewCreated wires up the RecyclerView. onResume starts
 * loading for users of type "1" and shows a fixed empty state for other users. The presenter then
 * calls back into the view methods here to toggle the shimmer, clear or fill the adapter, and show
 * errors or empty text, while views are found through getCachedView, whose cache lasts only as
 * long as the current layout.
 */
package billinghistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.iconpln.icrm.customer.R;

import app.ui.base.BaseFragment;
import app.billing.BillingHistoryAdapter;
import kotlin.jvm.internal.Intrinsics;
import util.EndlessScrollListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class RiwayatTagihanFragment extends BaseFragment implements RiwayatTagihanView {
    @Inject
    public RiwayatTagihanPresenter presenter;
    @Inject
    public BillingHistoryAdapter adapterRiwayatTagihan;
    @Inject
    public LinearLayoutManager layoutRiwayatTagihan;
    /**
     * Maps a view id to its found View so repeated lookups skip findViewById; it is emptied in
     * onDestroyView and clearViewCache so views from a destroyed layout are not reused.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    public static final int ZERO_ARG = 0;

    @Override
    public void showBillingHistory(ArrayList riwayatTagihan) {
        Intrinsics.checkNotNullParameter(riwayatTagihan, "riwayatTagihan");
        // Results can arrive after the view is gone, and the update is then skipped.
        if (this.getView() != null) {
            ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).setVisibility(View.VISIBLE);
            // The adapter is cleared before adding, because the list passed in holds every loaded
            // page, not only the newest one.
            this.getAdapterRiwayatTagihan().clear();
            this.getAdapterRiwayatTagihan().addItems(riwayatTagihan);
        }
    }

    @Override
    public void refreshAdapter() {
        // requireActivity throws IllegalStateException when the fragment is not attached; a
        // destroyed activity simply skips the post.
        if (!this.requireActivity().isDestroyed()) {
            ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).post(new DeferredAdapterAction(this, 1));
        }
    }

    @Override
    public void showEmptyState(String title, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).setVisibility(View.GONE);
        ((RelativeLayout)this.getCachedView(R.id.layout_no_riwayat_tagihan)).setVisibility(View.VISIBLE);
        ((AppCompatTextView)this.getCachedView(R.id.lbl_empty_riwayat_tagihan)).setText((CharSequence)title);
        ((AppCompatTextView)this.getCachedView(R.id.lbl_empty_desc_riwayat_tagihan)).setText((CharSequence)message);
    }

    @Override
    public void showLoadingShimmer() {
        ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).setVisibility(View.GONE);
        ((RelativeLayout)this.getCachedView(R.id.layout_no_riwayat_tagihan)).setVisibility(View.GONE);
        ((ShimmerFrameLayout)this.getCachedView(R.id.shimmer_view_riwayat_tagihan)).setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout)this.getCachedView(R.id.shimmer_view_riwayat_tagihan)).startShimmer();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registering here, before the view exists, lets the presenter hold the view before
        // onResume asks it to load.
        this.getPresenter().attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserDto userDto = this.getPresenter().getUser();
        // Only users of type "1" have a billing history to load
        boolean isMember = Intrinsics.areEqual(userDto == null ? null : userDto.getTipePengguna(), "1");
        if (isMember) {
            // This runs on every resume, and setUserVisibleHint can call onResume again, so each
            // return to the screen requests the history again.
            this.getPresenter().loadBillingHistory(this.getBaseActivity());
        } else {
            ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).setVisibility(View.GONE);
            ((RelativeLayout)this.getCachedView(R.id.layout_no_riwayat_tagihan)).setVisibility(View.VISIBLE);
            ((AppCompatTextView)this.getCachedView(R.id.lbl_empty_riwayat_tagihan)).setText((CharSequence)this.getResources().getString(R.string.label_mohon_maaf));
            ((AppCompatTextView)this.getCachedView(R.id.lbl_empty_desc_riwayat_tagihan)).setText((CharSequence)this.getResources().getString(R.string.label_non_member_no_tagihan));
            ButtonLoading buttonLoading = (ButtonLoading)this.getCachedView(R.id.btn_reminder_billing);
            String string = this.getResources().getString(R.string.label_cari_paket);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.label_cari_paket)");
            buttonLoading.setText(string);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.getBaseActivity().makeStatusBarTransparent();
        // Clicks on rows go to BillingItemClickListener, which opens the detail screen.
        this.getAdapterRiwayatTagihan().listener = new BillingItemClickListener(this);
        // The manager is set only when the list has none, so an attached one is never replaced.
        if (((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).getLayoutManager() == null) {
            this.getLayoutRiwayatTagihan().setOrientation(LinearLayoutManager.VERTICAL);
            ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).setLayoutManager((RecyclerView.LayoutManager)this.getLayoutRiwayatTagihan());
        }
        ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).setAdapter(this.getAdapterRiwayatTagihan());
    }

    @Override
    public void hideLoadingShimmer() {
        // Skipped when the view is already gone.
        if (this.getView() != null) {
            ((ShimmerFrameLayout)this.getCachedView(R.id.shimmer_view_riwayat_tagihan)).stopShimmer();
            ((ShimmerFrameLayout)this.getCachedView(R.id.shimmer_view_riwayat_tagihan)).setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while already resumed reruns onResume so the history is requested
        // again; if the fragment is not yet resumed, its regular onResume does the loading.
        if (isVisibleToUser && this.isResumed()) {
            this.onResume();
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void stopScroll() {
        ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).stopScroll();
    }

    @Override
    public void initPagination() {
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(R.id.recycler_view_billing_history);
        LinearLayoutManager layoutManager = this.getLayoutRiwayatTagihan();
        // Each call adds a further scroll listener, which uses the injected layout manager to
        // decide when onLoadMore runs.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final void onLoadMore() {
                // Request the next page unless one is already being loaded
                if (!RiwayatTagihanFragment.this.getAdapterRiwayatTagihan().loadingVisible) {
                    RiwayatTagihanFragment.this.getPresenter().loadNextPage(RiwayatTagihanFragment.this.getBaseActivity());
                }
            }
        });
    }

    /**
     * Returns the cached View for viewId, or finds it in the current root view and caches it. When
     * there is no root view or no such id, it returns null and caches nothing, so a later call
     * tries again.
     */
    public final View getCachedView(int viewId) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View)viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    viewCache.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void resetAdapter() {
        ((RecyclerView)this.getCachedView(R.id.recycler_view_billing_history)).post(new DeferredAdapterAction(this, 0));
    }

    @Override
    public void clearAdapter() {
        // Empties the adapter at once; the presenter calls this before showing page 1.
        this.getAdapterRiwayatTagihan().clear();
    }

    public final BillingHistoryAdapter getAdapterRiwayatTagihan() {
        BillingHistoryAdapter billingHistoryAdapter = this.adapterRiwayatTagihan;
        // An uninjected field makes the helper throw UninitializedPropertyAccessException, so the
        // trailing throw null is never reached.
        if (billingHistoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterRiwayatTagihan");
            throw null;
        }
        return billingHistoryAdapter;
    }

    public final LinearLayoutManager getLayoutRiwayatTagihan() {
        LinearLayoutManager linearLayoutManager = this.layoutRiwayatTagihan;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutRiwayatTagihan");
            throw null;
        }
        return linearLayoutManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_riwayat_tagihan, group, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public final RiwayatTagihanPresenter getPresenter() {
        // Same injection check as the other getters.
        RiwayatTagihanPresenter riwayatTagihanPresenter = this.presenter;
        if (riwayatTagihanPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return riwayatTagihanPresenter;
    }
}
