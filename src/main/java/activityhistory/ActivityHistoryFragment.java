/*
 * Android fragment showing the activity-history list, driven by the injected presenter through the
 * ActivityHistoryView methods. It binds itself to the presenter on attach and loads activities on
 * view creation, on resume and when it becomes visible. Views are looked up through a per-view
 * cache that is cleared when the view is destroyed. Adapter loading-row changes are posted to the
 * recycler view as PostAdapterRunnable tasks. Clicks and photo picks go through TrackingCallback.
 */
package activityhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.customer.ActivationTrackingSheet;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.iconpln.icrm.customer.R;

import adapter.TrackingDashboardAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class ActivityHistoryFragment extends BaseFragment implements ActivityHistoryView {

    /**
     * Used in showList as the size threshold: more than 0 rows shows the recycler, otherwise the
     * no-activity layout.
     */
    public static final int defaultMode = 0;

    @Inject
    public ActivityHistoryPresenter presenter;

    @Inject
    public TrackingDashboardAdapter adapter;

    @Inject
    public ActivationTrackingSheet trackingActivationBottomSheet;

    @Inject
    public LinearLayoutManager layoutRiwayatTagihan;

    // Views looked up by id, kept until the view is destroyed
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_riwayat_aktifitas, container, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The presenter receives this fragment as its view as soon as a context is attached,
        // before any view is inflated.
        getPresenter().attachView(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ActivityHistoryPresenter activityPresenter = getPresenter();
        // Every resume loads again, in addition to the load started in onViewCreated.
        activityPresenter.loadActivities();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBaseActivity().makeStatusBarTransparent();

        ActivityHistoryPresenter activityPresenter = getPresenter();
        activityPresenter.loadActivities();

        // With this listener, choosing photos in the bottom sheet opens the gallery popup.
        trackingActivationBottomSheet.listener = new TrackingCallback(this);
    }

    @Override
    public final void showList(ArrayList<TrackingDashbordDto> data) {
        if (getView() != null) {
            if (data.size() > defaultMode) {
                findCachedViewById(R.id.rv_rincian).setVisibility(View.VISIBLE);
                findCachedViewById(R.id.layout_no_aktifitas).setVisibility(View.GONE);
                // Rows are only appended here; clearing happens through reloadAdapter on page 1.
                getAdapter().addItems(data);
            } else {
                findCachedViewById(R.id.rv_rincian).setVisibility(View.GONE);
                findCachedViewById(R.id.layout_no_aktifitas).setVisibility(View.VISIBLE);
            }
            // The listener, orientation, layout manager and adapter are set again on every call.
            getAdapter().listener = new TrackingCallback(this);
            layoutRiwayatTagihan.setOrientation(LinearLayoutManager.VERTICAL);
            ((RecyclerView) findCachedViewById(R.id.rv_rincian)).setLayoutManager(layoutRiwayatTagihan);
            ((RecyclerView) findCachedViewById(R.id.rv_rincian)).setAdapter(getAdapter());
        }
    }

    @Override
    public final void showShimmer() {
        findCachedViewById(R.id.rv_rincian).setVisibility(View.GONE);
        findCachedViewById(R.id.layout_no_aktifitas).setVisibility(View.GONE);
        findCachedViewById(R.id.shimmer_view_riwayat_aktifitas).setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) findCachedViewById(R.id.shimmer_view_riwayat_aktifitas)).startShimmer();
    }

    @Override
    public final void hideShimmer() {
        if (getView() != null) {
            ((ShimmerFrameLayout) findCachedViewById(R.id.shimmer_view_riwayat_aktifitas)).stopShimmer();
            findCachedViewById(R.id.shimmer_view_riwayat_aktifitas).setVisibility(View.GONE);
        }
    }

    @Override
    public final void updateAdapter() {
        // Posting queues the change on the UI thread after current work; kind 1 shows the loading
        // row.
        findCachedViewById(R.id.rv_rincian).post(new PostAdapterRunnable(this, 1));
    }

    @Override
    public final void refreshAdapter() {
        // Skipped once the activity is destroyed or the fragment is no longer attached.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            // Kind 0 hides the adapter's loading row.
            findCachedViewById(R.id.rv_rincian).post(new PostAdapterRunnable(this, 0));
        }
    }

    @Override
    public final void showEmptyState(String title, String message) {
        findCachedViewById(R.id.rv_rincian).setVisibility(View.GONE);
        findCachedViewById(R.id.layout_no_aktifitas).setVisibility(View.VISIBLE);
        ((AppCompatTextView) findCachedViewById(R.id.lbl_empty_riwayat_aktifitas)).setText(title);
        ((AppCompatTextView) findCachedViewById(R.id.lbl_empty_desc_riwayat_aktifitas)).setText(message);
    }

    @Override
    public final void reloadAdapter() {
        getAdapter().clear();
    }

    @Override
    public final void showActivationTracking(ArrayList<ActivationTrackingDto> list) {
        FragmentManager fragmentManager = getBaseActivity().getSupportFragmentManager();
        // The presenter's selected row is passed along with the list.
        trackingActivationBottomSheet.showActivations(fragmentManager, list,
                getPresenter().getSelectedTracking());
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            // Becoming visible while a view exists replays onResume, which reloads activities.
            onResume();
        }
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view, or else finds it under the root view and caches it. It returns null
     * with no root view or no such id, and a null is never cached, so a later call tries again.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final TrackingDashboardAdapter getAdapter() {
        return adapter;
    }

    public final ActivityHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed layout, so clearing them keeps them from being
        // returned for a new one.
        viewCache.clear();
    }
}
