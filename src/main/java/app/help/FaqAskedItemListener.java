/*
 * Opens the FAQ detail screen for a clicked question, passing the item itself.
 */
package app.help;

import android.content.Context;

import app.list.OnItemClickListener;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.BantuanMemberFragment;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAskedItemListener implements OnItemClickListener<FaqAskedDto> {

    public final BantuanMemberFragment fragment;

    public FaqAskedItemListener(BantuanMemberFragment bantuanMemberFragment) {
        this.fragment = bantuanMemberFragment;
    }

    @Override
    public final void onItemClick(int i, FaqAskedDto faqAskedDto, int i2) {
        // Navigation happens only when the event code is 1. Clicks with any other code do nothing.
        if (i2 == 1) {
            BantuanMemberFragment bantuanMemberFragment = this.fragment;
            DetailFaqActivity.Companion companion = DetailFaqActivity.Companion;
            Context context = bantuanMemberFragment.getContext();
            // Throws if the fragment is detached, because getContext then returns null.
            Intrinsics.checkNotNull(context);
            // The item is passed as received, with no null check here.
            bantuanMemberFragment.startActivity(companion.createIntent(context, faqAskedDto));
        }
    }

}
