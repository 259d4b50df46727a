/*
 * Shows the member help screen: a vertical list of most-asked questions, a three-column category
 * grid, a shimmer placeholder and six tappable entries. The injected presenter is attached in
 * `onAttach`. Both `onViewCreated` and `onResume` first ask it for the FAQ lists stored on the
 * user, then for a network fetch. Results come back through `showFaqData` and the two loading
 * toggles. Every view lookup after creation goes through `findViewCached`, whose map is emptied in
 * `onDestroyView`.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import help.HelpCategoryAdapter;
import help.MostAskedAdapter;

import app.help.BantuanMemberClickListener;
import app.help.BantuanMemberFaqView;
import app.help.BantuanMemberView;
import app.help.CategoryFaqItemListener;
import app.help.FaqAskedItemListener;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class BantuanMemberFragment extends BaseFragment implements BantuanMemberFaqView {
    public static final int TAG = 0;

    @Inject
    public MostAskedAdapter adapterAsked;

    @Inject
    public HelpCategoryAdapter adapterCategory;

    @Inject
    public LinearLayoutManager mManager;

    @Inject
    public BantuanMemberView presenter;
    /**
     * Maps layout ids, boxed as Integer keys, to views found under the current root; entries
     * become stale once the view hierarchy is destroyed.
     */
    public LinkedHashMap viewMap = new LinkedHashMap();

    @Override
    public final void clearViewCache() {
        this.viewMap.clear();
    }

    /**
     * The counterpart of `showLoading2`: it hides the shimmer, stops its animation and reveals the
     * scrolling content.
     */
    @Override
    public final void hideLoading2() {
        ((ShimmerFrameLayout) findViewCached(R.id.view_loading_bantuan)).setVisibility(View.GONE);
        ((ShimmerFrameLayout) findViewCached(R.id.view_loading_bantuan)).stopShimmer();
        ((NestedScrollView) findViewCached(R.id.nested_bantuan)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The view is attached here, before `onViewCreated` calls the presenter, so the
        // presenter's view helper already points at this fragment.
        getPresenter().attachView(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume; because `onViewCreated` makes the same two calls first, the first
        // display sends two help requests.
        getPresenter().showEmptyState();
        BantuanMemberView bantuanPresenter = getPresenter();
        bantuanPresenter.showErrorState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatTextView) view.findViewById(R.id.txt_member_toolbar_title))
                .setText(getResources().getString(R.string.label_bantuan));
        ((LinearLayoutCompat) view.findViewById(R.id.layout_img_back)).setVisibility(View.GONE);
        getBaseActivity().makeStatusBarTransparent();
        getPresenter().showEmptyState();
        BantuanMemberView bantuanPresenter = getPresenter();
        bantuanPresenter.showErrorState();
        // A missing user leaves the name label set to null text.
        TextView nameView = (AppCompatTextView) findViewCached(R.id.lbl_name);
        UserDto user = getPresenter().getUser();
        nameView.setText(user == null ? null : user.getNama());
        // The item listeners are set before the adapters are installed, so taps on the first rows
        // are already handled.
        getAdapterAsked().listener = new FaqAskedItemListener(this);
        this.mManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) findViewCached(R.id.rv_moust_asked)).setLayoutManager(this.mManager);
        ((RecyclerView) findViewCached(R.id.rv_moust_asked)).setAdapter(getAdapterAsked());
        // The categories use a three-column grid. Each of the six controls below gets a
        // `BantuanMemberClickListener` whose index, 0 to 5, tells it which control was tapped.
        getAdapterCategory().listener = new CategoryFaqItemListener(this);
        ((RecyclerView) findViewCached(R.id.rv_other_help)).setAdapter(getAdapterCategory());
        ((RecyclerView) findViewCached(R.id.rv_other_help))
                .setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RelativeLayout) findViewCached(R.id.btn_create_report))
                .setOnClickListener(new BantuanMemberClickListener(this, 0));
        ((AppCompatImageView) findViewCached(R.id.btn_history_report))
                .setOnClickListener(new BantuanMemberClickListener(this, 1));
        ((AppCompatTextView) findViewCached(R.id.lbl_more_asked))
                .setOnClickListener(new BantuanMemberClickListener(this, 2));
        ((LinearLayoutCompat) findViewCached(R.id.view_buat_laporan))
                .setOnClickListener(new BantuanMemberClickListener(this, 3));
        ((AppCompatImageView) findViewCached(R.id.btn_search))
                .setOnClickListener(new BantuanMemberClickListener(this, 4));
        ((LinearLayoutCompat) findViewCached(R.id.layout_kantor_pelayanan_terdekat))
                .setOnClickListener(new BantuanMemberClickListener(this, 5));
    }

    /**
     * It shows the shimmer and hides the content, so the two never appear together.
     */
    @Override
    public final void showLoading2() {
        ((ShimmerFrameLayout) findViewCached(R.id.view_loading_bantuan)).setVisibility(View.VISIBLE);
        ((NestedScrollView) findViewCached(R.id.nested_bantuan)).setVisibility(View.GONE);
        ((ShimmerFrameLayout) findViewCached(R.id.view_loading_bantuan)).startShimmer();
    }

    @Override
    public final void showFaqData(ArrayList<FaqAskedDto> listQuestion, ArrayList<CategoryFaqDto> listCategory) {
        // A null list leaves that section exactly as it was, an empty list hides it, and a
        // non-empty list shows it with fresh contents. For example, zero questions and a null
        // category list hide the question list and leave the grid untouched.
        if (listQuestion != null) {
            if (listQuestion.size() > 0) {
                ((RecyclerView) findViewCached(R.id.rv_moust_asked)).setVisibility(View.VISIBLE);
                // The adapter is cleared before adding, so the stored-data call followed by the
                // network call does not show duplicate rows.
                getAdapterAsked().clear();
                getAdapterAsked().addItems(listQuestion);
            } else {
                ((RecyclerView) findViewCached(R.id.rv_moust_asked)).setVisibility(View.GONE);
            }
        }
        if (listCategory != null) {
            if (listCategory.size() > 0) {
                ((RecyclerView) findViewCached(R.id.rv_other_help)).setVisibility(View.VISIBLE);
                getAdapterCategory().clear();
                getAdapterCategory().addItems(listCategory);
            } else {
                ((RecyclerView) findViewCached(R.id.rv_other_help)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_member_bantuan, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed, so the map is emptied; lookups
        // after the view is recreated then search the new hierarchy.
        this.viewMap.clear();
    }

    // looks a view up once and keeps it for later calls
    public final View findViewCached(int i) {
        // A cached view is returned directly. On a miss, the id is looked up under `getView()`. If
        // there is no root, or no view with that id, the method returns null and caches nothing,
        // so a later call tries again.
        LinkedHashMap linkedHashMap = this.viewMap;
        View view = (View) linkedHashMap.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    linkedHashMap.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final MostAskedAdapter getAdapterAsked() {
        return this.adapterAsked;
    }

    public final HelpCategoryAdapter getAdapterCategory() {
        return this.adapterCategory;
    }

    public final BantuanMemberView getPresenter() {
        return this.presenter;
    }
}
