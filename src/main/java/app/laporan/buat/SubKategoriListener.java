/*
 * Handles a sub-category picked on the report form: it hides the empty-selection message, shows
 * the name in the dropdown and stores the id and object in the presenter. If the sub-category's
 * panduan flag is "1", it opens the solution sheet with that sub-category and its name. Otherwise
 * it locks both category fields and shows the comment and attachment sections directly. In either
 * case the submit button is re-checked at the end.
 */
package app.laporan.buat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.customer.FaultCategorySheet;
import app.sheet.SolutionBottomSheet;
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.util.widget.InputDropdown;
import id.co.iconpln.icrm.customer.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubKategoriListener implements FaultCategorySheet.FaultCategoryListener {
    public final BuatLaporanActivity activity;

    @Override
    public final void onCategoryPicked(KategoriGangguanDto kategoriGangguanDto) {
        ((AppCompatTextView) this.activity.findViewCached(R.id.lbl_message_subkategori_emtpy)).setVisibility(View.GONE);
        ((InputDropdown) this.activity.findViewCached(R.id.input_sub_kategori_dropdown)).setIctmItemDropdownValue(kategoriGangguanDto != null ? kategoriGangguanDto.getNamaKategori() : null);
        // Unlike the category listener, a null pick is stored as a null id without any check.
        this.activity.getPresenter().setSubKategoriId(kategoriGangguanDto != null ? kategoriGangguanDto.getIdKategori() : null);
        this.activity.getPresenter().setSubKategori(kategoriGangguanDto);
        boolean z = true;
        // Only the exact string "1" opens the solution sheet. A null pick, a null flag or any
        // other value takes the else branch.
        if (Intrinsics.areEqual(kategoriGangguanDto != null ? kategoriGangguanDto.isShowPanduan() : null, "1")) {
            BuatLaporanActivity buatLaporanActivity = this.activity;
            SolutionBottomSheet solutionBottomSheet = buatLaporanActivity.solusiSheet;
            if (solutionBottomSheet != null) {
                FragmentManager fragmentManager = buatLaporanActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                // The title comes from the presenter's selected sub-category, which was set just
                // above.
                KategoriGangguanDto selectedSubKategori = this.activity.getPresenter().getSelectedSubKategori();
                String namaKategori = selectedSubKategori != null ? selectedSubKategori.getNamaKategori() : null;
                // A sheet that is already visible is not shown again, and its kategori and
                // judulSolusi keep their earlier values.
                if (solutionBottomSheet.isVisible()) {
                    z = false;
                }
                if (z) {
                    solutionBottomSheet.show(fragmentManager, solutionBottomSheet.getTag());
                    solutionBottomSheet.kategori = kategoriGangguanDto;
                    solutionBottomSheet.judulSolusi = namaKategori;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("solusiSheet");
                throw null;
            }
        } else {
            // Without guidance, both category fields are locked and the comment and attachment
            // sections become visible; these are the sections the solution sheet's next action
            // hides.
            this.activity.isKategoriLocked = true;
            this.activity.isSubKategoriLocked = true;
            ((LinearLayoutCompat) this.activity.findViewCached(R.id.view_komentar)).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) this.activity.findViewCached(R.id.view_berkas)).setVisibility(View.VISIBLE);
        }
        // Runs on both paths, after the sub-category has been stored.
        this.activity.updateSubmitButton();
    }

    public SubKategoriListener(BuatLaporanActivity buatLaporanActivity) {
        this.activity = buatLaporanActivity;
    }
}
