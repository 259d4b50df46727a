/*
 * Keeps the presenter's report description in step with the text field, refreshes the character
 * counter and re-checks the submit button after each edit.
 */
package app.laporan.buat;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import id.co.iconpln.icrm.customer.R;

public final class DescriptionWatcher implements TextWatcher {
    public final BuatLaporanActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z = true;
        // afterTextChanged acts only when the text is null or empty. Non-empty text has already
        // been stored by onTextChanged, which Android calls before afterTextChanged for the same
        // edit.
        if (editable != null && editable.length() != 0) {
            z = false;
        }
        if (z) {
            LaporanPresenter presenter = this.activity.getPresenter();
            String deskripsi = String.valueOf(editable);
            presenter.setDeskripsi(deskripsi);
            this.activity.updateSubmitButton();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The counter shows the current length against a fixed 200; for example, 57 characters
        // display as "57/200". The limit is only displayed here and is not enforced.
        String chekingString = String.valueOf(String.valueOf(charSequence).length());
        AppCompatTextView total = (AppCompatTextView) this.activity.findViewCached(R.id.total_char);
        total.setText(chekingString + "/" + 200);
        LaporanPresenter presenter = this.activity.getPresenter();
        String deskripsi = String.valueOf(charSequence);
        presenter.setDeskripsi(deskripsi);
        this.activity.updateSubmitButton();
    }

    public DescriptionWatcher(BuatLaporanActivity buatLaporanActivity) {
        this.activity = buatLaporanActivity;
    }
}
