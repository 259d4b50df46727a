package id.co.teldarel.myiconnet.ui.master.dashboard.promo

import accountlink.ToolbarClickListener
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.login.LocationUpdateListener
import app.promo.PromoAdapter
import app.ui.base.BaseActivity
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.data.model.local.PromoDto
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_promo.*
import promo.list.PromoActivityAction
import promo.list.PromoItemClickListener
import promo.list.PromoListView
import promo.list.PromoView

class PromoActivity : BaseActivity(), PromoListView {

    @Inject
    lateinit var presenter: PromoView

    @Inject
    lateinit var adapter: PromoAdapter

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    lateinit var locationManager: LocationManager

    // Set while a next page is being fetched, so scrolling does not ask for the same page twice.
    var isNextPageLoading = false

    override fun showPromos(promos: ArrayList<PromoDto>) {
        // The presenter hands over every promo loaded so far, so the list is rebuilt from it.
        list_empty.visibility = View.GONE
        rv_promo.visibility = View.VISIBLE
        adapter.clear()
        adapter.addItems(promos)
    }

    override fun clearPromoList() {
        adapter.clear()
    }

    override fun showError(title: String, message: String) {
        rv_promo.visibility = View.GONE
        list_empty.visibility = View.VISIBLE
        lbl_empty_riwayat_aktifitas.text = title
        lbl_empty_desc_riwayat_aktifitas.text = message
    }

    override fun showEmpty() {
        rv_promo.visibility = View.GONE
        list_empty.visibility = View.VISIBLE
    }

    override fun showNextPageProgress() {
        isNextPageLoading = true
        // Posted, because the adapter must not change while the list is laying out or scrolling.
        rv_promo.post(PromoActivityAction(this, 0))
    }

    override fun hideNextPageProgress() {
        isNextPageLoading = false
        rv_promo.post(PromoActivityAction(this, 1))
    }

    override fun showProgress() {
        resetForm()
    }

    override fun hideProgress() {
        closeDialog()
    }

    override fun showRefresh() {
        swipe_refresh_promo.isRefreshing = true
    }

    override fun hideRefresh() {
        swipe_refresh_promo.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo)

        txt_member_toolbar_title.text = resources.getString(R.string.label_promo)
        layout_img_back.visibility = View.VISIBLE
        presenter.attachView(this)
        makeStatusBarTransparent()

        layout_img_back.setOnClickListener(ToolbarClickListener(this, 15))

        adapter.listener = PromoItemClickListener(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        rv_promo.layoutManager = layoutManager
        rv_promo.adapter = adapter
        rv_promo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows; after the last page the
                // presenter ignores the call.
                if (dy > 0 && !isNextPageLoading && !swipe_refresh_promo.isRefreshing &&
                    layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1
                ) {
                    presenter.attachContext(this@PromoActivity)
                }
            }
        })
        swipe_refresh_promo.setOnRefreshListener { presenter.refresh(this) }

        val gpsLocation = Ref.ObjectRef<Location>()
        val networkLocation = Ref.ObjectRef<Location>()
        val gpsListener = LocationUpdateListener(gpsLocation, 8)
        val networkListener = LocationUpdateListener(networkLocation, 9)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Updates are requested only from enabled providers, at most every 5000 ms and with no
        // minimum distance.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5000,
                0F,
                gpsListener
            )
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000,
                0F,
                networkListener
            )
        }
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
            gpsLocation.element = it
        }
        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
            networkLocation.element = it
        }
        // As on the news list, a location is only passed on when both providers have one.
        val gps = gpsLocation.element
        val network = networkLocation.element
        if (gps != null && network != null) {
            presenter.updateLocation(if (gps.accuracy < network.accuracy) gps else network)
        }
        locationManager.removeUpdates(gpsListener)
        locationManager.removeUpdates(networkListener)
        // The first page loads whether or not a location was passed to the presenter above.
        presenter.refresh(this)
    }

    companion object PromoCompanion {
        // The companion under the name the Java helpers read.
        @JvmField
        val companion = this
    }
}
