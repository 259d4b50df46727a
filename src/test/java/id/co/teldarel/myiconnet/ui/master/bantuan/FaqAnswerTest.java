/*
 * Builds the FAQ answer screen straight from a hand-made FAQ item, checks that the question is
 * shown as the title, and presses "yes". The feedback goes to the local backend asynchronously.
 * The screen finishing is the only sign checked that the backend accepted it.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.MemberLogin;

/** An FAQ answer opens with its question; "yes" sends the feedback and, once the backend takes it, the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FaqAnswerTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void anAnswerShowsAndItsFeedbackIsSent() {
        MemberLogin.signIn("081234567801");
        // The last argument is null, and the screen still opens and shows the question.
        FaqAskedDto faq = new FaqAskedDto("Q3", "Apa arti lampu LOS merah pada modem?", "<p>Sinyal terputus.</p>", null);
        DetailFaqActivity screen = Robolectric.buildActivity(DetailFaqActivity.class,
                DetailFaqActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), faq)).setup().get();
        assertEquals(faq.getPertanyaan(), ((TextView) screen.findViewById(R.id.lbl_judul_faq)).getText().toString());

        screen.findViewById(R.id.btn_ya).findViewById(R.id.layout_main).performClick();
        // isFinishing turns true only after the backend answers, so polling it waits for the
        // request to complete.
        Backend.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
