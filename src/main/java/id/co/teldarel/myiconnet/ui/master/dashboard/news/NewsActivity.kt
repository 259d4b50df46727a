/*
 * Shows a searchable list of news items in a RecyclerView, with a shimmer placeholder while
 * loading and an empty-state panel when there is nothing to show. onCreate attaches the injected
 * presenter to this view, passes it a device location when one can be chosen, and asks it to load
 * news. The presenter answers through showLoading, hideLoading, showNews and showEmptyState. The
 * search field stores the query in the presenter before each reload, and emptying the field
 * reloads with an empty query.
 */
package id.co.teldarel.myiconnet.ui.master.dashboard.news

import news.NewsAdapter
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import id.co.teldarel.myiconnet.data.model.local.NewsDto
import id.co.iconpln.icrm.customer.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_news.*
import news.NewsItemClickListener
import newsfeed.NewsPresenter
import newsfeed.NewsView

class NewsActivity : BaseActivity(), NewsView {

    @Inject
    lateinit var presenter: NewsPresenter

    @Inject
    lateinit var adapter: NewsAdapter

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Set in onCreate from the system location service; because it is lateinit, reading it before
     * then throws.
     */
    lateinit var locationManager: LocationManager

    override fun showLoading() {
        // Clearing the adapter here means a reload never leaves old items behind under the
        // shimmer.
        adapter.clear()
        view_loading_news.visibility = View.VISIBLE
        view_loading_news.startShimmer()
    }

    override fun hideLoading() {
        view_loading_news.visibility = View.GONE
        view_loading_news.stopShimmer()
    }

    /**
     * The search icon is hidden as well, so no search can be opened from the empty panel until
     * showNews shows the icon again.
     */
    override fun showEmptyState(heading: String, description: String) {
        rv_news.visibility = View.GONE
        img_search_satt.visibility = View.GONE
        list_empty.visibility = View.VISIBLE
        lbl_empty_riwayat_aktifitas.text = heading
        lbl_empty_desc_riwayat_aktifitas.text = description
    }

    override fun showNews(list: ArrayList<NewsDto>?) {
        // A null list changes nothing, so the previous list or empty state stays on screen.
        list?.let {
            list_empty.visibility = View.GONE
            rv_news.visibility = View.VISIBLE
            img_search_satt.visibility = View.VISIBLE
            // Items are replaced rather than appended, so each load shows only its own result.
            adapter.clear()
            adapter.addItems(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)

        txt_member_toolbar_title.text = resources.getString(R.string.label_news)
        layout_img_back_search.visibility = View.VISIBLE
        img_search_satt.visibility = View.VISIBLE
        // Attached before the updateLocation and loadNews calls below, which report back to this
        // view.
        presenter.attachView(this)
        makeStatusBarTransparent()

        layout_img_back_search.setOnClickListener {
            onBackPressed()
        }

        // These are captured vars, so the listener lambdas below and the last-known lookups can
        // all write into them.
        var gpsLocation: Location? = null
        var networkLocation: Location? = null

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val statusOfGPS: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val statusOfNetwork: Boolean =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val locationGPSListener = LocationListener {
            gpsLocation = it
        }
        val locationNetworkListener = LocationListener {
            networkLocation = it
        }
        if (statusOfGPS) {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5000,
                0F,
                locationGPSListener
            )
        }
        if (statusOfNetwork) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000,
                0F,
                locationNetworkListener
            )
        }
        // A cached fix overwrites anything the listeners stored, and a provider with no cached fix
        // leaves its variable as it was.
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
            gpsLocation = it
        }
        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
            networkLocation = it
        }
        // A location is only passed on when both providers have reported one
        if (gpsLocation != null && networkLocation != null) {
            // A lower accuracy value means a smaller error radius, so the tighter fix wins. For
            // example, GPS at 8 m against network at 30 m picks GPS, and on a tie the network fix
            // is used.
            val location =
                if (gpsLocation!!.accuracy < networkLocation!!.accuracy) gpsLocation else networkLocation
            location?.let { presenter.updateLocation(it) }
        }
        locationManager.removeUpdates(locationGPSListener)
        locationManager.removeUpdates(locationNetworkListener)
        // The load runs whether or not a location was passed to the presenter.
        presenter.loadNews(this)


        img_search_satt.setOnClickListener {
            toolbar_news.visibility = View.GONE
            lbl_close.visibility = View.VISIBLE
            edt_txt_search.visibility = View.VISIBLE
            val inputMethodManager =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInputFromWindow(
                edt_txt_search.windowToken,
                InputMethodManager.SHOW_IMPLICIT,
                0
            )
            edt_txt_search.requestFocus()
        }
        lbl_close.setOnClickListener {
            edt_txt_search.setText("")
            toolbar_news.visibility = View.VISIBLE
            edt_txt_search.visibility = View.GONE
            lbl_close.visibility = View.GONE
        }

        // Only the search key stores the query and triggers a load. Returning true consumes every
        // editor action, so the keyboard's default handling never runs.
        edt_txt_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
                presenter.setSearchQuery(edt_txt_search.text.toString())
                presenter.loadNews(this)
            }
            true
        }
        edt_txt_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing hides the search icon. Emptying the field, including through lbl_close's
                // setText(""), resets the query and reloads the unfiltered list.
                if (s.isNotEmpty()) {
                    img_search_satt.visibility = View.GONE
                } else {
                    img_search_satt.visibility = View.VISIBLE
                    presenter.setSearchQuery("")
                    presenter.loadNews(this@NewsActivity)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        adapter.listener = NewsItemClickListener(this)

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        rv_news.layoutManager = layoutManager
        rv_news.adapter = adapter
    }

    companion object {
        // The companion under the name the Java helpers read.
        @JvmField
        val companion = this
    }
}
