package faq;

import android.view.View;

import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqActivity;

/**
 * Kind 0 is the "no" button and 1 the "yes" button under an answer. The status sent, "2" for no
 * and "1" for yes, is the one DetailFaqActivity.onHelpfulAnswer shows.
 */
public final class FaqAnswerClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailFaqActivity activity;
    public final FaqAskedDto faqAskedDto;

    public FaqAnswerClickListener(DetailFaqActivity activity, FaqAskedDto faqAskedDto, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.faqAskedDto = faqAskedDto;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().updateFaqStatus(kind == 1 ? "1" : "2", faqAskedDto.getIdPertanyaan());
    }
}
