/*
 * Routes a view click to one of four handlers picked by the branch number given at construction,
 * casting the three untyped slots differently in each branch. Branch 0 forwards a customer row
 * click to the row holder's item listener. Branches 1 and 2 and the default read the text of an
 * optional input field and pass it, with a type string, to the presenter of an account, dashboard
 * or profile screen. The slots must match the casts of the chosen branch, or onClick throws
 * ClassCastException.
 */
package app.customer;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;

import id.co.teldarel.myiconnet.data.model.local.PelangganDto;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount.TambahAkunActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.profil.nonmember.ProfilNonMemberFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener
{
	/**
	 * Owner of the click, cast per branch to the adapter, activity or fragment that handles it.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * 0 handles customer rows, 1 the new-account screen, 2 the non-member dashboard, and any other
	 * value the non-member profile.
	 */
	public final int branch;

	@Override
	public final void onClick(View view)
	{
		// Start value for the field text; when the field slot is null the text stays null, and
		// String.valueOf then yields the four-letter string "null".
		Editable back = null;
		switch(branch){
			case 0:
				final var customerAdapter = (CustomerAdapter) first;
				final var customerViewHolder = (CustomerAdapter.CustomerViewHolder) second;
				final var model = (PelangganDto) third;

				Intrinsics.checkNotNullParameter(customerAdapter, "this$0");
				Intrinsics.checkNotNullParameter(customerViewHolder, "this$1");
				customerViewHolder.getBindingAdapterPosition();
				// With no listener attached the click is ignored; the trailing 1 is the click kind
				// that item listeners test for.
				if(customerViewHolder.listener != null){
					customerViewHolder.listener.onItemClick(customerViewHolder.getBindingAdapterPosition(), model,1);
				}
				return;
			case 1:
				final var tambahAkunActivity = (TambahAkunActivity) first;
				final var otpType = (String) second;
				// The field slot may be null, but a non-null value must be a TextInputEditText.
				final AppCompatEditText otpCodeCount = (TextInputEditText) third;

				final var companion = TambahAkunActivity.companion;
				var pin = back;
				Intrinsics.checkNotNullParameter(tambahAkunActivity, "this$0");
				Intrinsics.checkNotNullParameter(otpType, "$otpType");
				final var presenter = tambahAkunActivity.getPresenter();
				pin = otpCodeCount == null ? pin : otpCodeCount.getText();
				presenter.requestOtp(otpType, String.valueOf(pin), tambahAkunActivity);
				return;
			case 2:
				final var dashboardNonMemberFragment = (DashboardNonMemberFragment) first;
				final var otpTypeFromDashboard = (String) second;
				final AppCompatEditText otpCodeCountFromDashboard = (TextInputEditText) third;

				var d = back;
				final ViewPager pager = DashboardNonMemberFragment.Companion.getPagerMemberUpgradeOffers();
				Intrinsics.checkNotNullParameter(dashboardNonMemberFragment, "this$0");
				Intrinsics.checkNotNullParameter(otpTypeFromDashboard, "$otpType");
				final var nonMemberPresenterImp = dashboardNonMemberFragment.getPresenter();
				d = otpCodeCountFromDashboard == null ? d : otpCodeCountFromDashboard.getText();
				// Unlike the other branches, this one opens a contact dialog instead of requesting
				// a code, using the fragment's base activity.
				nonMemberPresenterImp.showContactDialog(otpTypeFromDashboard, String.valueOf(d), dashboardNonMemberFragment.getBaseActivity2());
				return;
			default:
				final var profilNonMemberFragment = (ProfilNonMemberFragment) first;
				final var otpTypeFromProfile = (String) second;
				final AppCompatEditText otpCodeCountFromProfile = (TextInputEditText) third;

				var value = back;
				final int requestCode = ProfilNonMemberFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(profilNonMemberFragment, "this$0");
				Intrinsics.checkNotNullParameter(otpTypeFromProfile, "$otpType");
				final var profilNonMemberPresenter = profilNonMemberFragment.getPresenter();
				value = otpCodeCountFromProfile == null ? value : otpCodeCountFromProfile.getText();
				profilNonMemberPresenter.requestOtp(otpTypeFromProfile, String.valueOf(value), profilNonMemberFragment.getBaseActivity2());
				return;
		}
	}

	/**
	 * Stores the branch and the three slots without checks; type errors only surface when a click
	 * arrives.
	 */
	public ActionClickListener(Object first, Object second, Object third, int branch)
	{
		this.branch = branch;

		this.first = first;
		this.second = second;
		this.third = third;
	}
}
