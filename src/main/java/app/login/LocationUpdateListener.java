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

import ig.g_2;
import ig.u_2;

/**
 * One class serves six screens: kind picks which screen's static field is read and which label is
 * checked. Every branch stores the new fix in target.o, replacing the previous one, so only the
 * latest update is kept.
 */
public final class LocationUpdateListener implements LocationListener {
	public final int kind;
	public final u_2 target;
	
	// Even kinds up to 10 store a GPS fix, all other kinds a network fix.
	@Override
	public final void onLocationChanged(Location location) {
		// kind is never range-checked: any value outside 0 to 10, negatives included, falls to
		// default and is handled as a network fix.
		switch(kind) {
			case 0: {
				u_2 target = this.target;
				LoginActivity.Companion companion = LoginActivity.companion;
				// GPS and network branches write the same field, so the two fixes stay apart only
				// if each listener gets its own holder.
				g_2.e(target, "$locationByGps");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 1: {
				u_2 target = this.target;
				LoginActivity.Companion companion = LoginActivity.companion;
				g_2.e(target, "$locationByNetwork");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 2: {
				u_2 target = this.target;
				ViewPager pager = DashboardMemberFragment.pagerUpgradeOffers;
				g_2.e(target, "$locationByGps");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 3: {
				u_2 target = this.target;
				ViewPager pager = DashboardMemberFragment.pagerUpgradeOffers;
				g_2.e(target, "$locationByNetwork");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 4: {
				u_2 target = this.target;
				NewsActivity.Companion companion = NewsActivity.companion;
				g_2.e(target, "$locationByGps");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 5: {
				u_2 target = this.target;
				NewsActivity.Companion companion = NewsActivity.companion;
				g_2.e(target, "$locationByNetwork");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 6: {
				u_2 target = this.target;
				ViewPager pager = DashboardNonMemberFragment.pagerMemberUpgradeOffers;
				g_2.e(target, "$locationByGps");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 7: {
				u_2 target = this.target;
				ViewPager pager = DashboardNonMemberFragment.pagerMemberUpgradeOffers;
				g_2.e(target, "$locationByNetwork");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 8: {
				u_2 target = this.target;
				PromoActivity.PromoCompanion companion = PromoActivity.companion;
				g_2.e(target, "$locationByGps");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 9: {
				u_2 target = this.target;
				PromoActivity.PromoCompanion companion = PromoActivity.companion;
				g_2.e(target, "$locationByNetwork");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			case 10: {
				u_2 target = this.target;
				OtpVerifyMemberActivity.Companion companion = OtpVerifyMemberActivity.companion;
				g_2.e(target, "$locationByGps");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
			default: {
				u_2 target = this.target;
				OtpVerifyMemberActivity.Companion companion = OtpVerifyMemberActivity.companion;
				g_2.e(target, "$locationByNetwork");
				g_2.e(location, "location");
				target.o = location;
				break;
			}
		}
	}
	
	/**
	 * holder becomes target; its o field is overwritten on every location update.
	 */
	public LocationUpdateListener(u_2 holder, int kind) {
		this.kind = kind;
		this.target = holder;
	}
}
