/*
 * Shows the user's report history as a vertical list. onCreate inflates the layout, sets up the
 * toolbar and attaches the activity to the injected presenter. It then asks the presenter to load
 * data. The presenter answers through showReports, which replaces the adapter's items, and only
 * after that is the adapter bound to the RecyclerView. Views are looked up through getCachedView,
 * so each id is searched in the hierarchy once.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accountlink.ToolbarClickListener;

import app.ui.base.BaseActivity;
import app.ui.base.ViewAttachable;

import help.ReportAdapter;

import id.co.teldarel.myiconnet.data.model.local.LaporanSayaDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.report.history.ReportHistoryView;
import app.report.history.ReportItemClickListener;
import app.report.history.ReportListView;

public final class RiwayatLaporanActivity extends BaseActivity implements ReportListView {
   /**
    * Has no members; one instance is created when the class loads.
    */
   public static final RiwayatLaporanActivity.Companion Companion = new RiwayatLaporanActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Must be injected before onCreate runs, otherwise the null checks below throw an
    * uninitialized-property exception.
    */
   @Inject
   public ReportHistoryView presenter;
   @Inject
   public ReportAdapter adapter;
   @Inject
   public LinearLayoutManager layoutManager;
   /**
    * Maps a boxed view id to its View and is filled lazily by getCachedView; this activity never
    * clears it.
    */
   public LinkedHashMap viewCache = new LinkedHashMap();

   /**
    * Clearing before adding makes each call replace the list rather than append, so repeated loads
    * do not duplicate rows. A null list fails the parameter check at once.
    */
   @Override
   public final void showReports(ArrayList<LaporanSayaDto> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.getAdapter().clear();
      this.getAdapter().addItems(list);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before any getCachedView call, since findViewById only searches the inflated
      // content; earlier lookups would return null and the casts' method calls would throw.
      this.setContentView(id.co.iconpln.icrm.customer.R.layout.activity_riwayat_laporan);
      ((LinearLayoutCompat)this.getCachedView(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setVisibility(View.VISIBLE);
      ((AppCompatTextView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.txt_member_toolbar_title)).setText(this.getResources().getString(id.co.iconpln.icrm.customer.R.string.label_title_faq));
      ViewAttachable basePresenter = this.presenter;
      if (basePresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
      // Attaching before showLoading is needed because the presenter calls back into this view to
      // deliver the reports.
      basePresenter.attachView(this);
      this.makeStatusBarTransparent();
      ((LinearLayoutCompat)this.getCachedView(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 13));
      ReportHistoryView reportPresenter = this.presenter;
      if (reportPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      } else {
         // The reports reach the adapter here, before the adapter is bound to the RecyclerView
         // below, so they appear as soon as it is attached.
         reportPresenter.showLoading();
         this.getAdapter().listener = new ReportItemClickListener();
         LinearLayoutManager manager = this.layoutManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManager");
            throw null;
         } else {
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = (RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_riwayat_laporan);
            LinearLayoutManager recyclerManager = this.layoutManager;
            if (recyclerManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mManager");
               throw null;
            } else {
               recyclerView.setLayoutManager(recyclerManager);
               ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_riwayat_laporan)).setAdapter(this.getAdapter());
            }
         }
      }
   }

   /**
    * Checks the map first and falls back to findViewById on a miss. Only non-null results are
    * stored, so an absent id is searched again on every call and yields null. For example, the
    * first lookup of rv_riwayat_laporan searches the hierarchy and stores the view, and the second
    * one is answered from the map.
    */
   public final View getCachedView(int viewId) {
      LinkedHashMap cache = this.viewCache;
      View view = (View)cache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         if (view == null) {
            view = null;
         } else {
            cache.put(viewId, view);
         }
      }

      return view;
   }

   /**
    * Throws instead of returning null when injection has not happened yet.
    */
   public final ReportAdapter getAdapter() {
      ReportAdapter reportAdapter = this.adapter;
      if (reportAdapter != null) {
         return reportAdapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
