/*
 * Opens the FAQ screen from its factory intent twice, once for all questions and once for one
 * category, and checks the row counts; the search then runs on the all-questions screen. listOf
 * polls until the adapter holds exactly the expected count, so each assert after it confirms the
 * count that the wait already reached.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The FAQ list shows all questions, one category's, or those matching a search (bantuan/pertanyaan/cari). */
@RunWith(RobolectricTestRunner.class)
public class FaqListTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static RecyclerView listOf(FaqActivity screen, int expected) {
        RecyclerView list = screen.findViewById(R.id.rv_faq_suggestion);
        Backend.await(() -> list.getAdapter().getItemCount() == expected);
        return list;
    }

    @Test
    public void allQuestionsOneCategoryAndASearch() {
        MemberLogin.signIn("081234567801");
        // An empty id with a title opens the all-questions list.
        FaqActivity all = Robolectric.buildActivity(FaqActivity.class, FaqActivity.FACTORY.createIntent(
                RuntimeEnvironment.getApplication(), "", "Semua Pertanyaan", null)).setup().get();
        assertEquals(6, listOf(all, 6).getAdapter().getItemCount());

        // The id "F2" with a category name and no title restricts the list to that category's two
        // questions.
        FaqActivity category = Robolectric.buildActivity(FaqActivity.class, FaqActivity.FACTORY.createIntent(
                RuntimeEnvironment.getApplication(), "F2", null, "Gangguan Layanan")).setup().get();
        assertEquals(2, listOf(category, 2).getAdapter().getItemCount());

        EditText query = all.findViewById(R.id.txt_query_pencarian_faq);
        query.setText("modem");
        // The search runs on the IME search action, not on text changes; one question matches
        // "modem".
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, listOf(all, 1).getAdapter().getItemCount());
    }
}
