/*
 * Loads NewsActivity for member 081234567801 and waits for three articles. It then searches
 * "modem" by the editor action, checks that one headline remains, opens it and reads the HTML the
 * detail WebView loaded. Finally it clears the search and waits for all three again. The list
 * screen stays in use after the detail opens, so its search field and adapter are read again at
 * the end.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.ui.master.dashboard.news.detail.NewsDetailActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import testsupport.Backend;
import testsupport.MemberLogin;

/** The news list loads, a search narrows it and emptying the search brings all back; a tapped article opens and shows its text. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void searchNarrowsTheListAndATappedArticleShowsItsText() {
        MemberLogin.signIn("081234567801");
        NewsActivity screen = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_news);
        Backend.await(() -> screen.adapter.getItemCount() == 3);
        assertEquals(3, screen.adapter.getItemCount());

        // The search icon is expected to show and focus the field; the wait makes sure it has
        // focus before text is typed.
        screen.findViewById(R.id.img_search_satt).performClick();
        EditText search = screen.findViewById(R.id.edt_txt_search);
        Backend.await(() -> search.isFocused());
        // Robolectric's activity keeps its own current focus, which the window's focus does not reach.
        shadowOf(screen).setCurrentFocus(search);
        search.setText("modem");
        // The search is fired through the keyboard's search action, not by a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> screen.adapter.getItemCount() == 1);
        // A manual measure and layout pass creates the row views, so getChildAt(0) returns the one
        // remaining row.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Tips Menjaga Modem Tetap Awet", ((TextView) list.getChildAt(0).findViewById(R.id.lbl_headline)).getText().toString());

        list.getChildAt(0).performClick();
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, article).setup().get();
        ShadowWebView text = shadowOf((WebView) detail.findViewById(R.id.webview_news));
        // The article text reaches the WebView through loadDataWithBaseURL, which may come only
        // after the detail request answers, so the test polls for it.
        Backend.await(() -> text.getLastLoadDataWithBaseURL() != null);
        // The text is lowercased because the headline spells it "Modem".
        assertTrue(text.getLastLoadDataWithBaseURL().data.toLowerCase().contains("modem"));

        // Clearing the text with no editor action must still restore all three articles, so the
        // list also follows text changes.
        search.setText("");
        Backend.await(() -> screen.adapter.getItemCount() == 3);
        assertEquals(3, screen.adapter.getItemCount());
    }
}
