package faq;

import android.text.Editable;
import android.text.TextWatcher;

import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;

/**
 * Keeps the presenter's search text in step with the search field; clearing the field lists all
 * questions again.
 */
public final class FaqQueryWatcher implements TextWatcher {
    public final FaqActivity activity;

    public FaqQueryWatcher(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String query = editable == null ? "" : editable.toString();
        activity.getPresenter().setQuery(query);
        if (query.length() == 0) {
            activity.getPresenter().refresh(activity);
        }
    }
}
