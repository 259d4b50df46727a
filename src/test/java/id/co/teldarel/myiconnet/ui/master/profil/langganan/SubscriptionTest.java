/*
 * Exercises the subscription screen in its two layouts. For a member with several products, the
 * test waits for at least two adapter items, lays the list out and reads the second row's service
 * id. It then taps that row and builds the product detail from the started intent, waiting for its
 * toolbar title. For a member with a single product, the inline detail view must become visible
 * and the list container must be gone.
 */
package id.co.teldarel.myiconnet.ui.master.profil.langganan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.detail.DetailLayananProdukActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;
import testsupport.MemberLogin;

/** Subscription information, a list when the customer has several products, the detail inline for one; a listed product's detail. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void severalProductsAreListedAndATappedOneShowsItsDetail() {
        MemberLogin.signIn("081234567801");
        InfoLanggananActivity screen = Robolectric.buildActivity(InfoLanggananActivity.class).setup().get();
        // Using >= rather than == allows the member to have more than two products; only the
        // second row is examined.
        Backend.await(() -> screen.adapter.getItemCount() >= 2);
        RecyclerView list = screen.findViewById(R.id.rv_langganan);
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        // getChildAt counts only attached children, so this relies on the second row fitting
        // inside the 3000-pixel layout height.
        View second = list.getChildAt(1);
        assertEquals("532100000101-02", ((TextView) second.findViewById(R.id.lbl_service_id)).getText().toString());

        second.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailLayananProdukActivity.class.getName(), next.getComponent().getClassName());
        DetailLayananProdukActivity detail = Robolectric.buildActivity(DetailLayananProdukActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.txt_member_toolbar_title);
        // The title is awaited because it is set only after setup; contentEquals compares against
        // the CharSequence without converting it first.
        Backend.await(() -> "Budi Santoso".contentEquals(title.getText()));
        assertEquals("Budi Santoso", title.getText().toString());
    }

    @Test
    public void aSingleProductIsShownInline() {
        MemberLogin.signIn("081234567802");
        InfoLanggananActivity screen = Robolectric.buildActivity(InfoLanggananActivity.class).setup().get();
        View inline = screen.findViewById(R.id.view_detail);
        // Visibility is awaited because the choice between the inline detail and the list is made
        // only after the products have loaded.
        Backend.await(() -> inline.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, inline.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.view_list_produk).getVisibility());
    }
}
