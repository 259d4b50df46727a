/*
 * Handles a tap on a rating entry. For action 1 it stores the entry's ticket number and kind id on
 * the fragment's presenter, then shows the rating bottom sheet for that entry and sets its dialog
 * window's soft input mode.
 */
package app.dashboard.member;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment;

import app.list.OnItemClickListener;
import app.sheet.RatingBottomSheet;

public final class RatingDialogCallback implements OnItemClickListener<RatingPetugasDto> {
    public final DashboardMemberFragment fragment;

    public RatingDialogCallback(DashboardMemberFragment dashboardMemberFragment) {
        this.fragment = dashboardMemberFragment;
    }

    @Override
    public final void onItemClick(int position, RatingPetugasDto ratingPetugasDto, int action) {
        DashboardMemberFragment dashboardMemberFragment = this.fragment;
        if (action == 1) {
            // A null entry sets both values to null rather than throwing.
            dashboardMemberFragment.getPresenter().setTicketNumber(ratingPetugasDto == null ? null : ratingPetugasDto.getNoTiket());
            dashboardMemberFragment.getPresenter().setJenisId(ratingPetugasDto != null ? ratingPetugasDto.getIdJnis() : null);
            RatingBottomSheet ratingSheet = dashboardMemberFragment.getRatingGangguanBottomSheet();
            FragmentManager fragmentManager = dashboardMemberFragment.getBaseActivity().getSupportFragmentManager();
            // The sheet is shown only when it isn't visible, which avoids adding it twice. The
            // entry is handed over only in that case, so a second tap while the sheet is open
            // keeps the earlier entry.
            if (!ratingSheet.isVisible()) {
                ratingSheet.show(fragmentManager, ratingSheet.getTag());
                ratingSheet.setRatingPetugas(ratingPetugasDto);
            }
            // getDialog may be null before the sheet has built its dialog, hence both checks
            // before using the window.
            Dialog dialog = dashboardMemberFragment.getRatingGangguanBottomSheet().getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setSoftInputMode(16);
                }
            }
        }
    }
}
