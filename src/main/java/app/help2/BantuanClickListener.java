/*
 * Opens one of four help screens from the non-member help fragment, chosen by option. Options 0
 * and 3 start report creation with the presenter's tracking data, 1 opens report history, 2 and 4
 * open the FAQ list, and any other value opens the service office list. Each path needs an
 * attached fragment: a null context fails the not-null check, and startActivity needs a host.
 */
package app.help2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import id.co.teldarel.myiconnet.ui.kantorpelayanan.KantorPelayananActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.riwayat.RiwayatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.nonmember.BantuanNonMemberFragment;

import java.util.Objects;

import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BantuanClickListener implements View.OnClickListener
{
	/**
	 * Supplies the context, the presenter and the host used to start each screen.
	 */
	public final BantuanNonMemberFragment fragment;

	public final int option;

	@Override
	public final void onClick(View view)
	{
		switch(option){
			case 0:
			case 3:
			{
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				final var buatLaporanActivity = BuatLaporanActivity.Companion;
				Context context = fragment.getContext();
				Intrinsics.checkNotNull(context);
				// The new report screen receives whatever tracking data the presenter holds at tap
				// time.
				fragment.startActivity(buatLaporanActivity.newIntent(context, fragment.getPresenter().getTrackingDashboard()));
				break;
			}
			case 1:
				case2();
				break;
			case 2:
			case 4:
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				case3();
				break;
			default:
				case4();
				break;
		}
	}

    private void case4()
	{
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		KantorPelayananActivity.Companion kantorPelayananActivity = KantorPelayananActivity.Companion;
		// Uses the fragment's base activity, not getContext, as the Intent context.
		BaseActivity baseActivity = fragment.getBaseActivity2();
		Objects.requireNonNull(kantorPelayananActivity);
		
		fragment.startActivity(new Intent(baseActivity, KantorPelayananActivity.class));
	}

	private void case3()
	{
		FaqActivity.IntentFactory intentFactory = FaqActivity.FACTORY;
		Context context = fragment.getContext();
		Intrinsics.checkNotNull(context);
		// mask 14 leaves the three null arguments at their default values
		fragment.startActivity(FaqActivity.IntentFactory.createIntent$default(intentFactory, context, null, null, null, 14));
	}

	private void case2()
	{
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		final var riwayatLaporanActivity = RiwayatLaporanActivity.Companion;
		Context context = fragment.getContext();
		Intrinsics.checkNotNull(context);
		Objects.requireNonNull(riwayatLaporanActivity);
		fragment.startActivity(new Intent(context, RiwayatLaporanActivity.class));
	}

	public BantuanClickListener(BantuanNonMemberFragment fragment, int option)
	{
		this.option = option;
		this.fragment = fragment;
	}
}
