/*
 * Signs in as one member, opens the linked-accounts screen and waits until its adapter holds two
 * accounts from the backend. The row whose disconnect icon is visible is taken as the other
 * account. Clicking that icon shows a confirmation dialog, and its positive button must leave one
 * account.
 */
package id.co.teldarel.myiconnet.ui.akunterhubung;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The customer's owner sees the accounts linked to it and disconnects another one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theOwnerDisconnectsAnotherAccountAfterConfirming() {
        MemberLogin.signIn("081234567801");
        AkunTerhubungActivity screen = Robolectric.buildActivity(AkunTerhubungActivity.class).setup().get();
        Backend.await(() -> screen.getAdapter().getItemCount() == 2);
        RecyclerView list = screen.findViewById(R.id.rv_akun_terhubung);
        // Rows exist as children only after a layout pass, so the list is measured and laid out by
        // hand before its children are searched.
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        View other = null;
        // If several rows showed the disconnect icon, the last one found would be kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.image_disconnect_account).getVisibility() == View.VISIBLE) other = list.getChildAt(i);
        }
        assertEquals("Siti Rahmawati", ((TextView) other.findViewById(R.id.lbl_nama_terhubung)).getText().toString());

        other.findViewById(R.id.image_disconnect_account).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count drops only after the backend answers, hence the wait before the final
        // assertion.
        Backend.await(() -> screen.getAdapter().getItemCount() == 1);

        assertEquals(1, screen.getAdapter().getItemCount());
    }
}
