package app.sheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks on the solution sheet's buttons. Every branch calls dismiss() on the sheet, even when
 * no listener is set.
 */
public final class SheetButtonListener implements View.OnClickListener {

    // Selects which button of the sheet this listener handles.
    public final int action;
    public final SolutionBottomSheet sheet;

    public SheetButtonListener(SolutionBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.action) {
            // Action 0 forwards to onNextClicked and action 1 to onCancelClicked. Any other
            // value only calls dismiss().
            case 0: {
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                SolutionBottomSheet.SolutionActionListener solutionActionListener = this.sheet.listener;
                if (solutionActionListener != null) {
                    solutionActionListener.onNextClicked();
                }
                this.sheet.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                SolutionBottomSheet.SolutionActionListener solutionActionListener = this.sheet.listener;
                if (solutionActionListener != null) {
                    solutionActionListener.onCancelClicked();
                }
                this.sheet.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                this.sheet.dismiss();
                return;
            }
        }
    }
}
