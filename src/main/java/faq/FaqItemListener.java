/*
 * Turns a tap on a FAQ row into a start of DetailFaqActivity, passing the tapped FaqAskedDto to
 * the intent factory. The position and view id are ignored, so the answer opens whichever view in
 * the row reported the tap.
 */
package faq;

import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqActivity;

/**
 * Opens the answer of the tapped question.
 */
public final class FaqItemListener implements OnItemClickListener<FaqAskedDto> {
    public final FaqActivity activity;

    public FaqItemListener(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, FaqAskedDto item, int viewId) {
        activity.startActivity(DetailFaqActivity.Companion.createIntent(activity, item));
    }
}
