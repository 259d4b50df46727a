/*
 * Handles the keyboard action key for three screens, and kind selects which one: 0 is the report
 * form, 1 is the FAQ screen, and any other value is the news screen. Each branch casts the shared
 * owner to its own screen type, so kind must match the activity passed in or a ClassCastException
 * is thrown. Returning true tells the text view the action was consumed; action ids that are not
 * handled return false.
 */
package app.laporan.buat;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.NewsActivity;
import id.co.iconpln.icrm.customer.R;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity owner;

    @Override
    public final boolean onEditorAction(TextView option, int actionId, KeyEvent mEvent) {
        // Changed only in the news branch, immediately before that branch returns true, so
        // whenever this variable is returned its value is false.
        boolean returh = false;
        switch (this.kind) {
            case 0:
                BaseActivity activity = (BuatLaporanActivity) this.owner;
                BuatLaporanActivity.Companion buatLaporanCompanion = BuatLaporanActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On the report form, Done and Search both only hide the keyboard; neither reads
                // the text.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        activity.hideKeyboard();
                        return true;
                    case EditorInfo.IME_ACTION_SEARCH:
                        activity.hideKeyboard();
                        return true;
                    default:
                        return false;
                }
            case 1:
                FaqActivity softReturh = (FaqActivity) this.owner;
                FaqActivity.IntentFactory faqCompanion = FaqActivity.FACTORY;
                Intrinsics.checkNotNullParameter(softReturh, "this$0");
                // On the FAQ screen, Done hides the keyboard and shows the suggestion label.
                // Search does the same, then stores the typed query in the presenter and calls
                // refresh, so only Search reloads results.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        softReturh.hideKeyboard();
                        AppCompatTextView lblSuggetion = (AppCompatTextView) softReturh.findCachedView(R.id.lbl_suggestion);
                        lblSuggetion.setVisibility(View.VISIBLE);
                        return true;
                    case EditorInfo.IME_ACTION_SEARCH:
                        softReturh.hideKeyboard();
                        AppCompatTextView lblSuggetion2 = (AppCompatTextView) softReturh.findCachedView(R.id.lbl_suggestion);
                        lblSuggetion2.setVisibility(View.VISIBLE);
                        String textSearchFaq = String.valueOf(((AppCompatEditText) softReturh.findCachedView(R.id.txt_query_pencarian_faq)).getText());
                        softReturh.getPresenter().setQuery(textSearchFaq);
                        softReturh.getPresenter().refresh(softReturh);
                        return true;
                    default:
                        return false;
                }
            default:
                NewsActivity returhAkhir = (NewsActivity) this.owner;
                NewsActivity.Companion newsCompanion = NewsActivity.Companion;
                Intrinsics.checkNotNullParameter(returhAkhir, "this$0");
                // The news screen reacts only to Search; Done and every other id are left
                // unconsumed.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        returhAkhir.hideKeyboard();
                        String text = String.valueOf(((AppCompatEditText) returhAkhir.findViewById(R.id.edt_txt_search)).getText());
                        // The query is stored before loadNews runs, the same order the FAQ branch
                        // uses for setQuery then refresh.
                        returhAkhir.getPresenter().setSearchQuery(text);
                        returhAkhir.getPresenter().loadNews(returhAkhir);
                        returh = true;
                        return true;
                    default:
                        return returh;
                }
        }
    }

    /**
     * kind picks the branch in onEditorAction, and baseActivity must be the activity type that
     * branch casts to.
     */
    public EditorActionHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }
}
