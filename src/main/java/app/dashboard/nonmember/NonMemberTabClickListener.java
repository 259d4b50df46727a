/*
 * Click listener that opens the fragment's OTP request sheet, passing "1" when the variant is 0
 * and "2" for any other variant.
 */
package app.dashboard.nonmember;

import android.view.View;

import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;

public final class NonMemberTabClickListener implements View.OnClickListener {
    public final int variant;
    public final DashboardNonMemberFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: a listener built with variant 1, or even -1, sends "2".
        switch (this.variant) {
            case 0:
                this.fragment.showRequestOtpSheet("1");
                return;
            default:
                this.fragment.showRequestOtpSheet("2");
                return;
        }
    }

    public NonMemberTabClickListener(DashboardNonMemberFragment dashboardNonMemberFragment, int i) {
        this.variant = i;
        this.fragment = dashboardNonMemberFragment;
    }
}
