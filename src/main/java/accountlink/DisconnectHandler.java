package accountlink;

import androidx.appcompat.app.AlertDialog;

import id.co.teldarel.myiconnet.data.model.local.AkunTerhubungDto;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungActivity;
import id.co.iconpln.icrm.customer.R;
import app.list.OnItemClickListener;

/**
 * Opens a confirmation dialog when a linked-account item reports action 1, and ignores every other
 * action code. Confirming calls the presenter's disconnect through DisconnectClickListener.
 * Cancelling uses the shared NOOP listener, so nothing beyond the dialog's own dismissal happens.
 */
public final class DisconnectHandler implements OnItemClickListener<AkunTerhubungDto> {
    public final AkunTerhubungActivity activity;

    public DisconnectHandler(AkunTerhubungActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, AkunTerhubungDto item, int action) {
        AkunTerhubungDto dto = item;
        if (action == 1) {
            String userId;
            // A null item still opens the dialog, and a null userId then reaches disconnect() if
            // the user confirms.
            if (dto == null) {
                userId = null;
            } else {
                userId = dto.getIdPengguna();
            }

            AkunTerhubungActivity activity = this.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String title = activity.getString(R.string.label_konfirmasi);
            builder.setTitle(title);
            String message = activity.getString(R.string.label_putuskan_hubungan);
            builder.setMessage(message);
            // Cancelable lets back or an outside tap close the dialog without either listener
            // being called.
            builder.setCancelable(true);
            String cancelText = activity.getString(R.string.label_batal);
            NoOpClickListener cancelListener = NoOpClickListener.NOOP;
            builder.setNegativeButton(cancelText, cancelListener);
            builder.setPositiveButton(activity.getString(R.string.label_ya), new DisconnectClickListener(activity, userId));
            builder.create().show();
        }

    }
}
