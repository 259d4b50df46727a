/*
 * Shows a page title in the collapsing toolbar only while the app bar is fully collapsed, and
 * clears it on the first offset after the bar starts expanding. Depending on kind, owner and data
 * are cast to one of four screens: service detail with a PaketOfferDto, news detail with a
 * NewsDto, promo detail with a PromoDto, or the about screen with a String title. Each branch
 * keeps two fields on its activity. One is a scroll range that is read lazily on the first
 * callback. The other is a flag recording that the title is currently set.
 */
package ui.detail;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.detail.DetailPromoActivity;
import id.co.teldarel.myiconnet.ui.tentangmyiconnet.TentangMyIconnetActivity;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.Intrinsics;

/** Switches the collapsing toolbar title; kind selects which activity owns the app bar. */
public final class ToolbarTitleListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 0 is service detail, 1 is news, 2 is promo, and any other value is the about screen; owner
     * and data must have the matching types or the casts fail.
     */
    public final int kind;
    public final BaseActivity owner;
    /**
     * Source of the title text; it is cast only inside the branch that matches kind.
     */
    public final Object data;

    public ToolbarTitleListener(BaseActivity owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * AppBarLayout reports an offset of 0 when fully expanded, falling to minus the total scroll
     * range when fully collapsed.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout parent, int verticalOffset) {
        switch (kind) {
            case 0:
                LayananDetailActivity context = (LayananDetailActivity) owner;
                PaketOfferDto layanan = (PaketOfferDto) data;

                LayananDetailActivity.Companion companion = LayananDetailActivity.companion;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(layanan, "$layanan");

                // -1 marks the range as not yet read; the first callback stores the bar's total
                // scroll range and later callbacks reuse the stored value.
                if (context.selectedIndex == -1) {
                    Integer scrollRange = parent == null ? null : parent.getTotalScrollRange();
                    // A null parent leaves the range null, and checkNotNull then throws instead of
                    // storing it.
                    Intrinsics.checkNotNull(scrollRange);
                    context.selectedIndex = scrollRange;
                }

                // For example, a range of 300 with an offset of -300 gives 0, so the bar is
                // collapsed and the offer name is shown; an offset of -120 gives 180, which clears
                // the title if it was set.
                if (context.selectedIndex + verticalOffset == 0) {
                    ((CollapsingToolbarLayout) context.findViewCached(R.id.collapsing_toolbar)).setTitle(layanan.getNamaLayanan());
                    // The flag lets the next non-collapsed offset clear the title once instead of
                    // on every scroll step.
                    context.firstLoad = true;
                } else if (context.firstLoad) {
                    ((CollapsingToolbarLayout) context.findViewCached(R.id.collapsing_toolbar)).setTitle("");
                    // Resetting the flag stops repeated setTitle("") calls until the bar collapses
                    // again.
                    context.firstLoad = false;
                }
                break;
            case 1:
                NewsDetailActivity contex = (NewsDetailActivity) owner;
                NewsDto news = (NewsDto) data;

                NewsDetailActivity.Companion companios = NewsDetailActivity.companion;
                Intrinsics.checkNotNullParameter(contex, "this$0");
                Intrinsics.checkNotNullParameter(news, "$news");

                // This uses the same lazy range caching as the service branch, kept in the news
                // activity's scrollPosition.
                if (contex.scrollPosition == -1) {
                    Integer scrolling = parent == null ? null : parent.getTotalScrollRange();
                    Intrinsics.checkNotNull(scrolling);
                    contex.scrollPosition = scrolling;
                }

                // When fully collapsed the toolbar shows the news item's getJudul text; the first
                // offset after that clears it.
                if (contex.scrollPosition + verticalOffset == 0) {
                    ((CollapsingToolbarLayout) contex.findCachedView(R.id.collapsing_toolbar)).setTitle(news.getJudul());
                    contex.isFirstLoad = true;
                } else if (contex.isFirstLoad) {
                    ((CollapsingToolbarLayout) contex.findCachedView(R.id.collapsing_toolbar)).setTitle("");
                    contex.isFirstLoad = false;
                }
                break;
            case 2:
                DetailPromoActivity contixt = (DetailPromoActivity) owner;
                PromoDto promo = (PromoDto) data;

                DetailPromoActivity.DetailPromoCompanion companino = DetailPromoActivity.companion;
                Intrinsics.checkNotNullParameter(contixt, "this$0");
                Intrinsics.checkNotNullParameter(promo, "$promo");

                // The promo branch keeps its range in lastPosition and shows getHeadline while the
                // bar is collapsed.
                if (contixt.lastPosition == -1) {
                    Integer last = parent == null ? null : parent.getTotalScrollRange();
                    Intrinsics.checkNotNull(last);
                    contixt.lastPosition = last;
                }

                if (contixt.lastPosition + verticalOffset == 0) {
                    ((CollapsingToolbarLayout) contixt.findCachedView(R.id.collapsing_toolbar)).setTitle(promo.getHeadline());
                    contixt.firstLoad = true;
                } else if (contixt.firstLoad) {
                    ((CollapsingToolbarLayout) contixt.findCachedView(R.id.collapsing_toolbar)).setTitle("");
                    contixt.firstLoad = false;
                }
                break;
            default:
                // Every unmatched kind lands here, so owner must be a TentangMyIconnetActivity and
                // data a String.
                TentangMyIconnetActivity context_ = (TentangMyIconnetActivity) owner;
                String title = (String) data;

                TentangMyIconnetActivity.Companion companied = TentangMyIconnetActivity.Companion;
                // Only the activity is null-checked here; the title goes to setTitle as it is.
                Intrinsics.checkNotNullParameter(context_, "this$0");

                if (context_.savedPosition == -1) {
                    Integer saved = parent == null ? null : parent.getTotalScrollRange();
                    Intrinsics.checkNotNull(saved);
                    context_.savedPosition = saved;
                }

                if (context_.savedPosition + verticalOffset == 0) {
                    ((CollapsingToolbarLayout) context_._$_findCachedViewById(R.id.collapsing_toolbar)).setTitle(title);
                    context_.isFirstLoad = true;
                } else if (context_.isFirstLoad) {
                    ((CollapsingToolbarLayout) context_._$_findCachedViewById(R.id.collapsing_toolbar)).setTitle("");
                    context_.isFirstLoad = false;
                }
                break;
        }
    }
}
