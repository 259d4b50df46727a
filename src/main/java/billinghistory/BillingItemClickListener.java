/*
 * Opens the bill detail screen when a billing history row is clicked. The fragment sets an
 * instance as the adapter's listener. Each accepted click builds an Intent from the fragment's
 * base activity to DetailTagihanActivity, carrying the clicked item as an extra.
 */
package billinghistory;

import android.content.Intent;

import app.ui.base.BaseActivity;
import id.co.teldarel.myiconnet.data.model.local.RincianTagihanDto;
import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan.DetailTagihanActivity;
import app.list.OnItemClickListener;

import java.util.Objects;

public final class BillingItemClickListener
implements OnItemClickListener<RincianTagihanDto> {
    public final RiwayatTagihanFragment fragment;

    @Override
    public final void onItemClick(int position, RincianTagihanDto item, int action) {
        // Any action other than 1, or a null item, is ignored, so no screen opens.
        if (action != 1 || item == null) {
            return;
        }
        RiwayatTagihanFragment riwayatTagihanFragment = this.fragment;
        DetailTagihanActivity.Companion companion = DetailTagihanActivity.Companion;
        int n = RiwayatTagihanFragment.ZERO_ARG;
        BaseActivity baseActivity = riwayatTagihanFragment.getBaseActivity();
        Objects.requireNonNull(companion);
        Intent intent = new Intent(baseActivity, DetailTagihanActivity.class);
        intent.putExtra("RincianTagihanDto", item);
        riwayatTagihanFragment.startActivity(intent);
    }

    public BillingItemClickListener(RiwayatTagihanFragment fragment) {
        this.fragment = fragment;
    }
}
