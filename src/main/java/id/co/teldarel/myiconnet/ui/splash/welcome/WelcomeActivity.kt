/*
 * Shows a paged welcome slider, then moves on to login. The presenter is attached and asked for
 * sliders in onCreate, and it calls showSliders back. showSliders builds the adapter, links the
 * pager to the dot indicator and watches page changes. Reaching page index 1 schedules a Runnable
 * that opens LoginActivity and finishes this screen. onPause cancels that Runnable, and onResume
 * schedules it again if the pager still sits on page 1. The pager lives in a companion field
 * shared by every instance.
 */
package id.co.teldarel.myiconnet.ui.splash.welcome

import android.os.Bundle
import android.os.Handler
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseActivity
import app.welcome.WelcomeSliderAdapter
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import id.co.teldarel.myiconnet.data.model.local.WelcomeSliderDto
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.ui.login.LoginActivity
import kotlinx.android.synthetic.main.activity_welcome2.*
import welcome.WelcomePresenter
import welcome.WelcomeView
import javax.inject.Inject

class WelcomeActivity : BaseActivity(), WelcomeView {

    @Inject
    lateinit var presenter: WelcomePresenter

    /**
     * The no-argument Handler binds to the looper of the thread building the activity, so
     * openLogin runs on that thread.
     */
    private val loginHandler = Handler()

    private val openLogin = Runnable {
        startActivity(LoginActivity.companion.createIntent(this@WelcomeActivity))
        // Finishing removes the welcome screen, so Back from login does not return to it.
        finish()
    }

    override fun showSliders(list: ArrayList<WelcomeSliderDto>) {
        val adapter = WelcomeSliderAdapter(
            this, list,
            SliderItemCallback()
        )

        // Storing the pager in the companion field replaces any pager set by another
        // WelcomeActivity instance.
        pager = view_pager_welcome_selider as ViewPager

        pager?.adapter = adapter
        pager!!.clipToPadding = true

        var dotsIndicator: WormDotsIndicator = dot_indicator

        dotsIndicator.setViewPager(pager!!)

        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Each time page index 1 is selected, the move to login is posted 700 ms later,
                // replacing any move still pending.
                loginHandler.removeCallbacks(openLogin)
                if (position == 1) {
                    loginHandler.postDelayed(openLogin, 700)
                }


            }

            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome2)
        presenter.attachView(this)
        presenter.loadSliders()
    }

    override fun onResume() {
        super.onResume()
        // Before showSliders runs, pager is null and the comparison is false, so nothing is
        // posted. onPause always removes the Runnable first, so resuming leaves at most one
        // pending.
        if (pager?.currentItem == 1) {
            loginHandler.postDelayed(openLogin, 700)
        }
    }

    override fun onPause() {
        loginHandler.removeCallbacks(openLogin)
        super.onPause()
    }

    override fun onDestroy() {
        // The field is cleared only if its pager belongs to this instance, so a newer instance's
        // pager survives this one's destruction.
        if (pager?.context === this) {
            pager = null
        }
        super.onDestroy()
    }

    companion object {
        var pager: ViewPager? = null
    }
}
