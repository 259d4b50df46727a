/*
 * Receives Android location updates and writes each fix into a Ref.ObjectRef holder shared with
 * the code that registered it, which later reads holder.element to get the newest location.
 */
package app.login;

import android.location.Location;
import android.location.LocationListener;

import androidx.viewpager.widget.ViewPager;

import id.co.teldarel.myiconnet.ui.login.LoginActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.NewsActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.nonmember.DashboardNonMemberFragment;
import id.co.teldarel.myiconnet.ui.master.dashboard.promo.PromoActivity;
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One class serves six screens: kind picks which screen's static field is read and which label is
 * checked. Every branch stores the new fix in target.element, replacing the previous one, so only the
 * latest update is kept.
 */
public final class LocationUpdateListener implements LocationListener {
	/**
	 * Cases run from 0 to 10. Any other value, including negatives, falls to default, which acts
	 * as the network half of the OTP screen pair.
	 */
	public final int kind;
	/**
	 * Must be non-null. Each case checks it before writing, so a null holder throws on the first
	 * update.
	 */
	public final Ref.ObjectRef target;
	
	// Even kinds up to 10 store a GPS fix, all other kinds a network fix.
	@Override
	public final void onLocationChanged(Location location) {
		// Cases pair up by screen: 0/1 login, 2/3 member dashboard, 4/5 news, 6/7 non-member
		// dashboard, 8/9 promo, 10/default OTP verification. For example, kind 7 checks the holder
		// under the "$locationByNetwork" label and stores the fix.
		switch(kind) {
			case 0: {
				Ref.ObjectRef target = this.target;
				LoginActivity.Companion companion = LoginActivity.companion;
				// The label is only used in the failure message. It tells whether this holder is
				// the GPS or the network one.
				Intrinsics.checkNotNullParameter(target, "$locationByGps");
				// A null location also throws before anything is stored, so the holder keeps its
				// previous value.
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 1: {
				Ref.ObjectRef target = this.target;
				LoginActivity.Companion companion = LoginActivity.companion;
				Intrinsics.checkNotNullParameter(target, "$locationByNetwork");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 2: {
				Ref.ObjectRef target = this.target;
				ViewPager pager = DashboardMemberFragment.pagerUpgradeOffers;
				Intrinsics.checkNotNullParameter(target, "$locationByGps");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 3: {
				Ref.ObjectRef target = this.target;
				ViewPager pager = DashboardMemberFragment.pagerUpgradeOffers;
				Intrinsics.checkNotNullParameter(target, "$locationByNetwork");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 4: {
				Ref.ObjectRef target = this.target;
				NewsActivity.Companion companion = NewsActivity.companion;
				Intrinsics.checkNotNullParameter(target, "$locationByGps");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 5: {
				Ref.ObjectRef target = this.target;
				NewsActivity.Companion companion = NewsActivity.companion;
				Intrinsics.checkNotNullParameter(target, "$locationByNetwork");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 6: {
				Ref.ObjectRef target = this.target;
				// Unlike the other cases, this pair reaches the static value through a getter on
				// Companion rather than a field.
				ViewPager pager = DashboardNonMemberFragment.Companion.getPagerMemberUpgradeOffers();
				Intrinsics.checkNotNullParameter(target, "$locationByGps");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 7: {
				Ref.ObjectRef target = this.target;
				ViewPager pager = DashboardNonMemberFragment.Companion.getPagerMemberUpgradeOffers();
				Intrinsics.checkNotNullParameter(target, "$locationByNetwork");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 8: {
				Ref.ObjectRef target = this.target;
				PromoActivity.PromoCompanion companion = PromoActivity.companion;
				Intrinsics.checkNotNullParameter(target, "$locationByGps");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 9: {
				Ref.ObjectRef target = this.target;
				PromoActivity.PromoCompanion companion = PromoActivity.companion;
				Intrinsics.checkNotNullParameter(target, "$locationByNetwork");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			case 10: {
				Ref.ObjectRef target = this.target;
				OtpVerifyMemberActivity.Companion companion = OtpVerifyMemberActivity.Companion;
				Intrinsics.checkNotNullParameter(target, "$locationByGps");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
			// The OTP network case lives in default, so an out-of-range kind behaves as kind 11
			// would.
			default: {
				Ref.ObjectRef target = this.target;
				OtpVerifyMemberActivity.Companion companion = OtpVerifyMemberActivity.Companion;
				Intrinsics.checkNotNullParameter(target, "$locationByNetwork");
				Intrinsics.checkNotNullParameter(location, "location");
				target.element = location;
				break;
			}
		}
	}
	
	/**
	 * The argument order is holder, then kind. This is the reverse of how callers might read the
	 * field list.
	 */
	public LocationUpdateListener(Ref.ObjectRef holder, int kind) {
		this.kind = kind;
		this.target = holder;
	}
}
