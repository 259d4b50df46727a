/*
 * Switches a ButtonLoading widget between its loading and idle states from RxJava callbacks, and
 * falls back to closing the dialog or resetting the form when no widget is given. run handles the
 * start of the work and accept handles its result. In both methods the branch cases perform the
 * same steps, so branch does not change behaviour.
 */
package app.laporan.buat;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanPresenterImp;
import id.co.teldarel.myiconnet.util.widget.ButtonLoading;

public final class ButtonLoadingCallback implements Consumer, Action {

    // Selects which presenter callback this instance performs
    public final int branch;
    /**
     * May be null; null replaces the show or hide step with closeDialog in run and resetForm in
     * accept.
     */
    public final ButtonLoading loading;
    public final BuatLaporanPresenterImp presenter;

    public ButtonLoadingCallback(ButtonLoading buttonLoading, BuatLaporanPresenterImp presenter, int branch) {
        this.branch = branch;
        this.loading = buttonLoading;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Case 1 and default run identical steps.
        switch (branch){
            case 1:
                ButtonLoading loading = this.loading;
                BuatLaporanPresenterImp presenter = (BuatLaporanPresenterImp) this.presenter;
                if (loading != null)
                    presenter.getViewHelper().showButtonLoading(loading);
                else presenter.getViewHelper().closeDialog();

                // closeDialog runs on every path, whether or not loading was null.
                presenter.getViewHelper().closeDialog();
                break;
            default:
                ButtonLoading loading2 = this.loading;
                BuatLaporanPresenterImp presenter2 = (BuatLaporanPresenterImp) this.presenter;
                if (loading2 != null)
                    presenter2.getViewHelper().showButtonLoading(loading2);
                else presenter2.getViewHelper().closeDialog();

                presenter2.getViewHelper().closeDialog();
                break;

        }
    }

    @Override
    public void accept(Object result) {
        // The result value is never read; only its arrival matters.
        switch (branch){
            case 0:
                ButtonLoading loading = this.loading;
                BuatLaporanPresenterImp presenter = (BuatLaporanPresenterImp) this.presenter;
                if (loading != null)
                    presenter.getViewHelper().hideButtonLoading(loading);
                else presenter.getViewHelper().resetForm();
                // resetForm runs on every path after the button, if any, is taken out of its
                // loading state.
                presenter.getViewHelper().resetForm();
                break;
            default:
                ButtonLoading loading2 = this.loading;
                BuatLaporanPresenterImp presenter2 = (BuatLaporanPresenterImp) this.presenter;
                if (loading2 != null)
                    presenter2.getViewHelper().hideButtonLoading(loading2);
                else presenter2.getViewHelper().resetForm();
                presenter2.getViewHelper().resetForm();
                break;
        }


    }
}
