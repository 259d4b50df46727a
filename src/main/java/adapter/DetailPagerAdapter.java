/*
 * Supplies a ViewPager2 with two fragment pages that FragmentStateAdapter creates on demand: the
 * activity history at position 0 and the billing history (RiwayatTagihanFragment) at position 1.
 */
package adapter;

import android.content.Context;

import activityhistory.ActivityHistoryFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import billinghistory.RiwayatTagihanFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailPagerAdapter extends FragmentStateAdapter {

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the billing fragment, so this test and the fixed count
        // of two must change together if a page is added.
        return position == 0 ? new ActivityHistoryFragment() : new RiwayatTagihanFragment();
    }

    public DetailPagerAdapter(Context context, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public static final class DetailPagerConstructorTag {
        private DetailPagerConstructorTag() {
        }

        public DetailPagerConstructorTag(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new DetailPagerConstructorTag(null);
    }
}
