/*
 * Handles the help screen's buttons with one click listener class, choosing the behaviour by an
 * integer code fixed at construction. Codes 0 and 3 both open the report form with the presenter's
 * tracking data. Code 1 opens report history, 2 and 4 open the FAQ list with different arguments,
 * and any other value opens the service-office screen. Most branches need the fragment to be
 * attached, because they require a non-null context.
 */
package app.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;
import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.BantuanMemberFragment;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat.RiwayatLaporanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BantuanMemberClickListener implements View.OnClickListener {
    public final int action;
    public final BantuanMemberFragment fragment;



    public BantuanMemberClickListener(BantuanMemberFragment bantuanMemberFragment, int i) {
        this.action = i;
        this.fragment = bantuanMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 3 run identical code, so either can be changed without affecting the other
        // only by editing both.
        switch (this.action) {

            case 0:
                BantuanMemberFragment bantuanMemberFragment = this.fragment;
                int tag = BantuanMemberFragment.TAG;
                Intrinsics.checkNotNullParameter(bantuanMemberFragment, "this$0");
                BuatLaporanActivity.Companion navigator = BuatLaporanActivity.Companion;
                Context context = bantuanMemberFragment.getContext();
                // getContext is null while the fragment is detached, and this check then throws
                // instead of starting the activity.
                Intrinsics.checkNotNull(context);
                // getTrackingDashboard returns whatever the dashboard response last stored. It is
                // not refreshed here.
                bantuanMemberFragment.startActivity(navigator.newIntent(context, bantuanMemberFragment.getPresenter().getTrackingDashboard()));
                return;
            case 1:
                Fragment findFragmentById2 = this.fragment;
                int tag2 = BantuanMemberFragment.TAG;
                Intrinsics.checkNotNullParameter(findFragmentById2, "this$0");
                RiwayatLaporanActivity.Companion companion = RiwayatLaporanActivity.Companion;
                Context context2 = findFragmentById2.getContext();

                Intrinsics.checkNotNull(context2);
                // Opens report history with a plain explicit intent and no extras.
                findFragmentById2.startActivity(new Intent(context2, RiwayatLaporanActivity.class));
                return;
            case 2:
                Fragment findFragmentById3 = this.fragment;
                int tag3 = BantuanMemberFragment.TAG;
                Intrinsics.checkNotNullParameter(findFragmentById3, "this$0");

                FaqActivity.IntentFactory intentFactory = FaqActivity.FACTORY;
                Context context3 = findFragmentById3.getContext();
                Intrinsics.checkNotNull(context3);
                String createIntent = "Semua Pertanyaan";
                // The last argument is the bit mask of parameters that take their default value
                Intent createAllIntent = FaqActivity.IntentFactory.createIntent$default(intentFactory, context3, null, createIntent, null, 10);
                findFragmentById3.startActivity(createAllIntent);
                return;
            case 3:
                BantuanMemberFragment bantuanMemberFragment2 = this.fragment;
                int TAG = BantuanMemberFragment.TAG;
                Intrinsics.checkNotNullParameter(bantuanMemberFragment2, "this$0");
                BuatLaporanActivity.Companion navigator2 = BuatLaporanActivity.Companion;
                Context context4 = bantuanMemberFragment2.getContext();
                Intrinsics.checkNotNull(context4);
                bantuanMemberFragment2.startActivity(navigator2.newIntent(context4, bantuanMemberFragment2.getPresenter().getTrackingDashboard()));
                return;


            case 4:
            Fragment findFragmentById = this.fragment;
                int tag1 = BantuanMemberFragment.TAG;
                Intrinsics.checkNotNullParameter(findFragmentById, "this$0");

                FaqActivity.IntentFactory intentFactory1 = FaqActivity.FACTORY;
                Context context1 = findFragmentById.getContext();
                Intrinsics.checkNotNull(context1);
                // Mask 14 is binary 1110, so every parameter after the context takes its default
                // value.
                Intent createLaporanIntent = FaqActivity.IntentFactory.createIntent$default(intentFactory1, context1, null, null, null, 14);
                findFragmentById.startActivity(createLaporanIntent);
                return;


        default:
                BantuanMemberFragment bantuanMemberFragment1 = this.fragment;
                int TAG1 = BantuanMemberFragment.TAG;
                Intrinsics.checkNotNullParameter(bantuanMemberFragment1, "this$0");
                KantorPelayananActivity.Companion companion3 = KantorPelayananActivity.Companion;
                // Unlike the other branches, this one uses getBaseActivity2 as the intent's
                // context and has no null check.
                BaseActivity baseActivity2 = bantuanMemberFragment1.getBaseActivity2();

                bantuanMemberFragment1.startActivity(new Intent(baseActivity2, KantorPelayananActivity.class));
                return;
    }
    }

}
