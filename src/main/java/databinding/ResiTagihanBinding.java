/*
 * Keeps the receipt's root layout and its two labels, so callers can set the status and total text
 * before the view is rendered. getRoot returns the stored ConstraintLayout, the same instance on
 * every call.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_resi_tagihan, the receipt DetailTagihanActivity renders to a PDF.
 */
public final class ResiTagihanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView lblStatusTransaksi;
    public final TextView lblTotalPembayaran;

    public ResiTagihanBinding(ConstraintLayout root, TextView lblStatusTransaksi, TextView lblTotalPembayaran) {
        this.root = root;
        this.lblStatusTransaksi = lblStatusTransaksi;
        this.lblTotalPembayaran = lblTotalPembayaran;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
