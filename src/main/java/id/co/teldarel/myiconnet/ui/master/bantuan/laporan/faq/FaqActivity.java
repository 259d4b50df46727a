/*
 * Android screen that lists FAQ entries for one category or for all, with a search box and paging,
 * while the injected presenter does the fetching and calls back into this view. onCreate reads the
 * extras that IntentFactory writes, sets the title, gives the category id to the presenter and
 * asks for a first page. onResume then calls the presenter's refresh, which calls back resetList
 * and setupScrollPagination. The presenter also switches between the shimmer placeholder, the list
 * and the empty layout through showLoading5, hideLoading6 and showFaqList. Every view lookup goes
 * through findCachedView.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import help.MostAskedAdapter;

import accountlink.ToolbarClickListener;

import app.laporan.buat.EditorActionHandler;

import app.ui.base.BaseActivity;

import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.iconpln.icrm.customer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import javax.inject.Inject;

import faq.FaqItemListener;
import faq.FaqPresenter;
import faq.FaqQueryWatcher;
import faq.FaqView;

import util.EndlessScrollListener;

public final class FaqActivity extends BaseActivity implements FaqView {
    /**
     * Only this class can call the private IntentFactory constructor, so callers elsewhere build
     * intents through this shared instance.
     */
    public static final FaqActivity.IntentFactory FACTORY = new FaqActivity.IntentFactory();
    @Inject
    public FaqPresenter presenter;
    @Inject
    public MostAskedAdapter adapter;
    @Inject
    public LinearLayoutManager layoutManager;
    /**
     * Maps layout resource ids to views; findCachedView fills it lazily and nothing shown clears
     * it.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public FaqActivity() {
    }

    public final FaqPresenter getPresenter() {
        return this.presenter;
    }

    public final MostAskedAdapter getAdapter() {
        return this.adapter;
    }

    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_faq);
        ((LinearLayoutCompat) this.findCachedView(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        this.getPresenter().attachView(this);
        // The key must stay the same as the one createIntent writes, the simple name of NewsDto.
        String kategoriId = this.getIntent().getStringExtra(NewsDto.class.getSimpleName());
        String all = this.getIntent().getStringExtra("all");
        // The key "nama_kategorI", with its capital I, must match createIntent exactly or the
        // title gets null.
        String namaKategori = this.getIntent().getStringExtra("nama_kategorI");
        // A missing category extra throws NullPointerException here; createIntent$default with bit
        // 2 passes "" instead, which falls through to the "all" or default title.
        Objects.requireNonNull(kategoriId);
        // Title: category name when a category is given, else the "all" label, else the default FAQ title
        if (kategoriId.length() != 0) {
            ((AppCompatTextView) this.findCachedView(R.id.txt_member_toolbar_title)).setText(namaKategori);
        } else if (!(all == null || all.length() == 0)) {
            ((AppCompatTextView) this.findCachedView(R.id.txt_member_toolbar_title)).setText(all);
        } else {
            ((AppCompatTextView) this.findCachedView(R.id.txt_member_toolbar_title)).setText(this.getString(R.string.label_title_faq));
        }

        // The category is stored before fetchFaqs so the first request already carries it.
        this.getPresenter().setCategoryId(kategoriId);
        this.getPresenter().fetchFaqs();
        this.makeStatusBarTransparent();
        ((LinearLayoutCompat) this.findCachedView(R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 11));
        this.getAdapter().listener = new FaqItemListener(this);
        // The orientation is set before the manager is attached to the RecyclerView below.
        this.getLayoutManager().setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) this.findCachedView(R.id.rv_faq_suggestion)).setLayoutManager(this.getLayoutManager());
        ((RecyclerView) this.findCachedView(R.id.rv_faq_suggestion)).setAdapter(this.getAdapter());
        ((AppCompatEditText) this.findCachedView(R.id.txt_query_pencarian_faq)).setOnEditorActionListener(new EditorActionHandler(this, 1));
        ((AppCompatEditText) this.findCachedView(R.id.txt_query_pencarian_faq)).addTextChangedListener(new FaqQueryWatcher(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again on each return, so the list reloads from
        // page 1 every time the screen comes back.
        this.getPresenter().refresh(this);
    }

    @Override
    public final void showLoading5() {
        ((ConstraintLayout) this.findCachedView(R.id.view_faq)).setVisibility(View.GONE);
        ((ShimmerFrameLayout) this.findCachedView(R.id.view_loading_faq)).setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) this.findCachedView(R.id.view_loading_faq)).startShimmer();
    }

    @Override
    public final void hideLoading6() {
        ((ConstraintLayout) this.findCachedView(R.id.view_faq)).setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) this.findCachedView(R.id.view_loading_faq)).setVisibility(View.GONE);
        ((ShimmerFrameLayout) this.findCachedView(R.id.view_loading_faq)).stopShimmer();
    }

    @Override
    public final void resetList() {
        ((RecyclerView) this.findCachedView(R.id.rv_faq_suggestion)).clearOnScrollListeners();
    }

    @Override
    public final void showFaqList(ArrayList list) {
        // A non-empty list replaces the adapter contents, since clear runs before addItems. An
        // empty one shows layout_no_aktifitas and leaves the adapter as it was.
        if (list.size() > 0) {
            ((LinearLayoutCompat) this.findCachedView(R.id.view_list)).setVisibility(View.VISIBLE);
            ((RelativeLayout) this.findCachedView(R.id.layout_no_aktifitas)).setVisibility(View.GONE);
            this.getAdapter().clear();
            this.getAdapter().addItems(list);
        } else {
            ((LinearLayoutCompat) this.findCachedView(R.id.view_list)).setVisibility(View.GONE);
            ((RelativeLayout) this.findCachedView(R.id.layout_no_aktifitas)).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void setupScrollPagination() {
        // The listener shares layoutManager with the RecyclerView; EndlessScrollListener decides
        // when onLoadMore fires.
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_faq_suggestion);
        LinearLayoutManager manager = this.getLayoutManager();
        recyclerView.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public final void onLoadMore() {
                // Fetch the next page unless the adapter is already showing a load
                if (!FaqActivity.this.getAdapter().loadingVisible) {
                    FaqActivity.this.getPresenter().fetchFaqs();
                }

            }
        });
    }

    /**
     * Returns null when the id is not in the layout, and null is never cached, so later calls
     * retry findViewById; callers cast and use the result without a null check.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            map.put(id, view);
        }

        return view;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        // Bits 2, 4 and 8 of mask select the default values of idKelompok, all and namaKategori
        public static Intent createIntent$default(IntentFactory factory, Context context, String idKelompok, String all, String namaKategori, int mask) {
            // Example: mask 14 (2|4|8) gives "", null and null, so onCreate passes its null check
            // and shows the default FAQ title.
            if ((mask & 2) != 0) {
                idKelompok = "";
            }

            if ((mask & 4) != 0) {
                all = null;
            }

            if ((mask & 8) != 0) {
                namaKategori = null;
            }

            return factory.createIntent(context, idKelompok, all, namaKategori);
        }

        public final Intent createIntent(Context context, String idKelompok, String all, String namaKategori) {
            Intent intent = new Intent(context, FaqActivity.class);
            // A null idKelompok here makes onCreate throw at requireNonNull.
            intent.putExtra(NewsDto.class.getSimpleName(), idKelompok);
            intent.putExtra("all", all);
            intent.putExtra("nama_kategorI", namaKategori);
            return intent;
        }
    }
}
