/*
 * Presenter for the report history screen. When asked to load, it rebuilds a fixed in-memory list
 * of report entries and hands that list to the attached view through showReports. The list is held
 * in a field and reused on every load. The view must be attached first, because the list is
 * delivered through getViewHelper.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat;

import id.co.teldarel.myiconnet.data.model.local.LaporanSayaDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.report.history.ReportHistoryView;
import app.report.history.ReportListView;

import repository.InformasiRepository;
import repository.UserRepository;

import scheduler.SchedulerProvider;

public final class RiwayatLaporanPresenterImp extends BasePresenterImp<ReportListView> implements ReportHistoryView {
   public final SchedulerProvider provider;
   /**
    * One instance is kept for the presenter's life, emptied and refilled on each load, and passed
    * by reference to the view.
    */
   public final ArrayList<LaporanSayaDto> laporanList = new ArrayList<>();

   /**
    * Each argument must be non-null, or the checks throw before the fields are set. The provider
    * goes both to the base presenter and to this class's own field.
    */
   @Inject
   public RiwayatLaporanPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
      super(provider);
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(informasiRepository, "informasiRepository");
      Intrinsics.checkNotNullParameter(provider, "provider");
      this.provider = provider;
   }

   /**
    * Runs synchronously: the list is rebuilt and delivered to the view in the same call, with no
    * scheduler involved.
    */
   @Override
   public final void showLoading() {
      // Fills the list with sample reports
      this.laporanList.clear();
      // All twelve entries carry identical values. Because the list is cleared first, repeated
      // calls keep the count at twelve instead of adding twelve more each time.
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      this.laporanList.add(new LaporanSayaDto("1", "Layanan", "Kecepatan Internet tidak stabil (Putus-putus)"));
      ((ReportListView)this.getViewHelper()).showReports(this.laporanList);
   }
}
