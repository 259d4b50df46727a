/*
 * Shows a Google map where the user checks network coverage at their location, and asks a
 * presenter to run the check. The presenter answers through the CekCoverageView callbacks.
 * onCreate attaches the view to the presenter, requests the map asynchronously and wires the
 * buttons. onMapReady does its setup on the next layout pass. onResume either prompts to turn
 * location on or asks for the last known location. googleMap stays null until that layout pass
 * runs, so camera and marker calls made earlier do nothing. One inflated marker view is reused to
 * draw every splitter icon.
 */
package id.co.teldarel.myiconnet.ui.coverage

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import app.sheet.MessageBottomSheet
import app.ui.base.BaseActivity
import accountlink.NoOpClickListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import id.co.teldarel.myiconnet.data.model.local.SplitterLokasiDto
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.ui.coverage.contract.CekCoveragePresenter
import id.co.teldarel.myiconnet.ui.coverage.contract.CekCoverageView
import coverage.CoverageCallbacks
import coverage.CoverageClickListener
import coverage.EnableGpsClickListener
import coverage.LocationSuccessListener
import coverage.MapListener
import kotlinx.android.synthetic.main.activity_check_coverage.*
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * The map fragment calls onMapReady on this activity because onCreate passes this to getMapAsync.
 */
class CekCoverageActivity : BaseActivity(), CekCoverageView, OnMapReadyCallback {

    @Inject lateinit var presenter: CekCoveragePresenter
    @Inject lateinit var messageBottomSheet: MessageBottomSheet

    /**
     * Every use goes through ?., so calls that come before the map's first layout pass are
     * skipped.
     */
    var googleMap: GoogleMap?=null

    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Inflated once in onCreate and redrawn into a new bitmap for each marker in onCoverageFound,
     * so its image must be set before each draw.
     */
    lateinit var viewMapProfile: View
    var markerImage: AppCompatImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_coverage)
        layout_img_back.visibility = View.VISIBLE
        txt_member_toolbar_title.text = resources.getString(R.string.label_check_coverage)
        // Attached before any click listener is set, because the check button calls into the
        // presenter.
        presenter.attachView(this)
        makeStatusBarTransparent()


        layout_img_back.setOnClickListener({
            finish()
        })

        val mMapView = supportFragmentManager.findFragmentById(R.id.mapFragments) as SupportMapFragment
        mMapView.getMapAsync(this)
        // Must be set here, before the map callback reads it; onResume replaces it on every
        // resume.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)


        // hide the map's built-in my-location button
        val locationButton = (mMapView.view!!.findViewById<View>("1".toInt())
            .parent as View).findViewById<View>("2".toInt())
        locationButton.visibility = View.GONE
        // A null parent gives the view no layout params, so onCoverageFound measures it with
        // UNSPECIFIED to get its natural size.
        viewMapProfile = LayoutInflater.from(this).inflate(R.layout.view_img_map, null, false)
        markerImage = viewMapProfile.findViewById<View>(R.id.img_marker) as AppCompatImageView


        btn_check_coverage.setOnClickListener({
            hideKeyboard()
            presenter.checkCoverage()
        })

        // The second argument is passed unchanged; its meaning is in CoverageClickListener.
        btn_my_location_check_splitter.setOnClickListener(CoverageClickListener(this, 2))

        messageBottomSheet.listener = CoverageCallbacks(this)
    }


    /**
     * The setup runs on the next global layout pass of the coordinator layout rather than
     * immediately, and the listener removes itself at the end so it runs once.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        layout_content_coordinator.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    this@CekCoverageActivity.googleMap = googleMap
                    googleMap.setOnMapClickListener(MapListener(this@CekCoverageActivity))
                    val uiSettings = this@CekCoverageActivity.googleMap?.uiSettings
                    uiSettings?.isZoomControlsEnabled

                    this@CekCoverageActivity.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                    // The Maps API throws SecurityException here if location permission has not
                    // been granted.
                    this@CekCoverageActivity.googleMap?.isMyLocationEnabled = true
                    val locationRequest = LocationRequest.create().apply {
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        setInterval(5000)
                    }
                    // The last known location goes to LocationSuccessListener with the request and
                    // a flag of 1; onResume passes 0 for the same kind of call.
                    this@CekCoverageActivity.fusedLocationClient.lastLocation
                        .addOnSuccessListener(LocationSuccessListener(this@CekCoverageActivity, locationRequest, 1))

                    // loadRawResourceStyle throws NotFoundException when the raw style is absent,
                    // and that one exception is caught.
                    try {
                        val success = this@CekCoverageActivity.googleMap?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                this@CekCoverageActivity,
                                R.raw.style_json))!!

                    } catch (e: Resources.NotFoundException) {
                        // keep the default map style
                    }
                    // If any other exception escapes the block above, this removal is skipped and
                    // the setup runs again on the next layout pass.
                    layout_content_coordinator.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })


    }

    /**
     * A null coordinate is replaced by 0.0 only for the camera: for example lat null, lng 106.8
     * moves to (0.0, 106.8), but showAddress gets the null and leaves the labels unchanged. Each
     * call replaces the camera idle listener.
     */
    fun moveCameraToLocation(lat: Double?, lng: Double?, animate: Boolean = false, zoom: Float = 15f) {
        if (animate) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat ?: 0.0, lng ?: 0.0), zoom))
        } else {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat ?: 0.0, lng ?: 0.0), zoom))
        }
        googleMap?.setOnCameraIdleListener(MapListener(this))
        showAddress(lat, lng)
    }

    /**
     * Shows the point's city, country and address line. A missing coordinate, a geocoder failure
     * or a point without an address leaves the labels as they are.
     */
    private fun showAddress(lat: Double?, lng: Double?) {
        val geo: Geocoder
        val addressList: MutableList<Address>

        geo = Geocoder(this, Locale.getDefault())
        // Asks for at most one result; an IOException from the geocoder service becomes an empty
        // list.
        addressList = try {
            if (lat != null && lng != null) geo.getFromLocation(lat, lng, 1) else mutableListOf()
        } catch (e: IOException) {
            mutableListOf()
        }
        if (addressList.isEmpty()) return

        val addressLineText = addressList[0].getAddressLine(0)

        val city = addressList[0].locality
        val state = addressList[0].adminArea
        val country = addressList[0].countryName
        val postalCode = addressList[0].postalCode
        val knownName = addressList[0].featureName

        lbl_location_address_title.text = "$city, $country"
        lbl_location_address.text = addressLineText
    }

    override fun onCoverageFound(lat: String?, lng: String?, data: ArrayList<SplitterLokasiDto>) {
        googleMap?.clear()

        data.forEachIndexed{ index, splitterLokasi ->
            val markerOpt = MarkerOptions().position(LatLng(splitterLokasi.latitude?.toDouble() ?: 0.0,
                splitterLokasi.longitude?.toDouble() ?: 0.0))
                .anchor(0.5f, 1f)
                .title("${splitterLokasi.assetId}\n ${splitterLokasi.utilization}")

            // For each splitter the view is measured, laid out at its own size and drawn into a
            // new ARGB_8888 bitmap, which becomes that marker's icon.
            val view = viewMapProfile
            markerImage?.setImageResource(R.drawable.map_pin_blue_png)
            view.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0,
                view.getMeasuredWidth(),
                view.getMeasuredHeight())
            view.buildDrawingCache()
            val returnedBitmap = Bitmap.createBitmap(
                view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            // The background is drawn first and the view on top, so the pin image appears over it.
            val drawable = view.getBackground()
            drawable?.draw(canvas)
            view.draw(canvas)

            markerOpt.icon(BitmapDescriptorFactory.fromBitmap(returnedBitmap))
            val mark = googleMap?.addMarker(markerOpt)
            // The asset id is stored as the tag so that later marker callbacks can tell which
            // splitter was chosen.
            mark?.tag = splitterLokasi.assetId
            googleMap?.setInfoWindowAdapter(CoverageCallbacks(this))
        }

        // Shows the address of the checked point, not of any splitter.
        showAddress(lat?.toDouble(), lng?.toDouble())

        // The "covered" sheet appears only when exactly one splitter is returned; zero or several
        // splitters, for example three, show no message.
        if (data.size == 1)
            messageBottomSheet.show(
                supportFragmentManager,
                "Area Tercover",
                "Jaringan internet LINKORA tersedia di lokasi Anda.",
                ""
            )

    }

    /**
     * Uses the same bottom sheet as the covered case, with its listener set in onCreate.
     */
    override fun onCoverageNotFound() {
        messageBottomSheet.show(
            supportFragmentManager,
            "Ooops, Area Belum Tercover",
            "Jaringan internet LINKORA belum tersedia di lokasi Anda.",
            ""
        )
    }



    /**
     * Runs on every return to the screen, including after the user leaves to change location
     * settings, so the check repeats each time.
     */
    override fun onResume() {
        super.onResume()
        if (!isLocationEnabled()) {
            // Cancel does nothing; Enable goes to EnableGpsClickListener with a flag of 0.
            AlertDialog.Builder(this).setTitle(getString(R.string.label_confirmation))
                .setMessage(getString(R.string.label_confirmation_gps)).setCancelable(true)
                .setNegativeButton(
                    getString(R.string.action_cancel),
                    NoOpClickListener.COVERAGE_DISMISS
                )
                .setPositiveButton(getString(R.string.action_enable), EnableGpsClickListener(this, 0)).show()
        } else {
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                setInterval(5000)
            }
            // Recreates the client, then asks for the last known location with flag 0.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.lastLocation
                .addOnSuccessListener(LocationSuccessListener(this, locationRequest, 0))

        }

    }

    /**
     * Keeps only the last location in each batch, the newest one, and hands it to the presenter
     * only while the presenter has no location. The first fix wins and later ones are ignored.
     */
    val locationCallback: LocationCallback =
        object: LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if(locationResult.locations.isNotEmpty()) {
                    val sortedLocations = locationResult.locations.last()
                    if (presenter.getLocation() == null)
                    {
                        presenter.setLocation(LatLng(sortedLocations.latitude, sortedLocations.longitude))
                    }
                }

            }
        }





    /**
     * Shows the check button's loading state while the presenter runs the coverage check.
     */
    override fun showLoading3() {
        btn_check_coverage.setLoading(true)
    }

    /**
     * Clears the loading state set by showLoading3.
     */
    override fun hideLoading3() {
        btn_check_coverage.setLoading(false)
    }

    companion object
}
