/*
 * Shows service offices as markers on a Google map and keeps the camera on the user or on the
 * offices. onCreate attaches the presenter, requests the map and inflates one off-screen marker
 * template. onMapReady waits for the first layout pass before it stores the map and sets up
 * location and styling. After that, the presenter can call showOffices, which redraws every marker
 * from the shared template. Until the map is stored, map is null, so showOffices and moveMapCamera
 * have nothing to act on.
 */
package id.co.teldarel.myiconnet.ui.kantorpelayanan

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.teldarel.myiconnet.data.model.local.KantorPelayananDto
import id.co.iconpln.icrm.customer.R
import app.ui.base.BaseActivity
import app.office.OfficeButtonClickListener
import app.office.OfficeListView
import app.office.OfficeLocationListener
import app.office.OfficeMapView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_kantor_pelayanan.*
import callback.IndexedCallback

/**
 * Acts as the presenter's OfficeListView, and as the OnMapReadyCallback that onCreate hands to
 * getMapAsync.
 */
class KantorPelayananActivity : BaseActivity(), OfficeListView, OnMapReadyCallback {
    @Inject
    lateinit var presenter: OfficeMapView

    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until the global-layout listener in onMapReady assigns it, and every use goes
     * through ?., so earlier calls are dropped without error.
     */
    var map: GoogleMap? = null
    /**
     * markerImage and labelNama point into viewMapProfile, so every marker bitmap is drawn from
     * the same two views.
     */
    var markerImage: AppCompatImageView? = null
    var labelNama: AppCompatTextView? = null

    lateinit var bottomSheetDetail: BottomSheetDialog

    lateinit var viewMapProfile: View

    companion object {
        @JvmOverloads
        fun moveMapCamera(
            activity: KantorPelayananActivity,
            lat: Double?,
            long: Double?,
            isAnimate: Boolean = false,
            zoom: Float = 15f
        ) {
            if (isAnimate) activity.map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lat ?: 0.0,
                        long ?: 0.0
                    ), zoom
                )
            )
            else activity.map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lat ?: 0.0,
                        long ?: 0.0
                    ), zoom
                )
            )
        }

    }

    val locationCallback: LocationCallback = object: LocationCallback() {
        // Takes the last location of the batch and skips empty batches. It moves the camera only
        // while presenter.getLatLng() is null, so once the presenter holds a position, updates
        // stop recentring.
        override fun onLocationResult(locationRes: LocationResult) {
            val localLocationRes = locationRes.locations
            if (!localLocationRes.isEmpty()) {
                val location = localLocationRes.last()
                if (presenter.getLatLng() == null) presenter.moveCamera(
                    LatLng(location.latitude, location.longitude)
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kantor_pelayanan)
        layoutImgBack.visibility = View.VISIBLE
        txtMemberToolbarTitle.text = resources.getString(R.string.label_kantor_pelayanan)
        // Attached before the map exists, so any presenter call into showOffices before onMapReady
        // finishes finds map null.
        presenter.attachView(this)
        makeStatusBarTransparent()

        layoutImgBack.setOnClickListener(OfficeButtonClickListener(this, 0))

        this.bottomSheetDetail = BottomSheetDialog(this@KantorPelayananActivity)

        val mapFragment: SupportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapFragmentKantorPelayanan) as SupportMapFragment
        mapFragment.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Hide the map's built-in my-location button
        val locationButton = (mapFragment.view!!.findViewById<View>(Integer.parseInt("1"))
            .parent as View).findViewById<View>(Integer.parseInt("2"))
        locationButton.visibility = View.GONE

        val inflater = LayoutInflater.from(this)
        // Inflated with no parent and never attached, so createMarkerBitmap must measure and lay
        // it out by hand.
        viewMapProfile = inflater.inflate(R.layout.view_img_map_kantor_pelayanan, null, false)
        this.markerImage =
            viewMapProfile.findViewById<View>(R.id.img_marker_kantor_pelayanan) as AppCompatImageView
        this.labelNama =
            viewMapProfile.findViewById<View>(R.id.lbl_nama_kantor_pelayanan) as AppCompatTextView

        btnMyLocationGetLocation.setOnClickListener(
            OfficeButtonClickListener(this, 1)
        )
    }

    override fun onMapReady(gmap: GoogleMap) {
        // Defers setup until the coordinator has been laid out, so padding and camera moves act on
        // a sized map. The listener removes itself at the end, so the body runs once.
        layoutContentCoordinator.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    map = gmap
                    map?.setOnMapClickListener(OfficeLocationListener(this@KantorPelayananActivity))
                    // Keeps 100 px clear on each edge when the camera fits or centres content.
                    map?.setPadding(100, 100, 100, 100)
                    map?.uiSettings?.isZoomControlsEnabled
                    map?.uiSettings?.isMyLocationButtonEnabled = false

                    // The Maps SDK throws SecurityException here if location permission has not
                    // been granted.
                    map?.isMyLocationEnabled = true

                    val locationRequest = LocationRequest.create()
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    // Asks for high-accuracy updates every 5000 ms.
                    locationRequest.setInterval(5000)

                    fusedLocationClient.lastLocation.addOnSuccessListener(
                        IndexedCallback(this@KantorPelayananActivity, locationRequest, 13)
                    )

                    // If the raw style resource is missing, the exception is swallowed and the map
                    // keeps its default look.
                    try {
                        val success: Boolean = map?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                this@KantorPelayananActivity, R.raw.style_json
                            )
                        )!!
                    } catch (ignored: Resources.NotFoundException) {
                    }

                    layoutContentCoordinator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    /**
     * Clears the map, adds one marker per office and grows a bounds box over the same points, then
     * animates to the box with 50 px padding. With an empty list, LatLngBounds.Builder.build()
     * throws IllegalStateException. The catch absorbs it, leaving a cleared map and an unmoved
     * camera.
     */
    override fun showOffices(listKantor: ArrayList<KantorPelayananDto>) {
        try {
            map?.clear()
            var latlngBuilder = LatLngBounds.builder()
            listKantor.forEachIndexed { index, value ->
                val markerOptions =
                    MarkerOptions().position(
                        LatLng(
                            value.latitude?.toDouble() ?: 0.0,
                            value.longitude?.toDouble() ?: 0.0
                        )
                    ).anchor(0.5F, 1f).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            createMarkerBitmap(
                                viewMapProfile,
                                null,
                                value.namaKantor,
                                R.drawable.ic_marker_building
                            )
                        )
                    )
                val marker = map?.addMarker(markerOptions)
                // The office id is stored as the marker tag, so a marker click can be traced back
                // to its office.
                marker?.tag = value.idKantor

                latlngBuilder.include(
                    LatLng(
                        value.latitude?.toDouble() ?: 0.0,
                        value.longitude?.toDouble() ?: 0.0
                    )
                )
            }

            val bounds = latlngBuilder.build()
            val padding = 50
            val usu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            map?.animateCamera(usu)
            map?.setOnMarkerClickListener(IndexedCallback(listKantor, this, 14))
        } catch (e: Exception) {

        }

    }

    /**
     * Writes the icon and text into the shared template, measures it with UNSPECIFIED so it takes
     * its natural size, then lays it out and draws it into a new ARGB_8888 bitmap. Each call
     * overwrites the template, but the bitmap is finished before returning, so earlier markers
     * keep their own images.
     */
    fun createMarkerBitmap(
        view: View, bitmap: Bitmap?, text: String?, idMarker: Int?
    ): Bitmap {
        // A null idMarker leaves whatever icon the previous call set.
        if (idMarker != null) markerImage?.setImageResource(idMarker)

        labelNama?.text = text

        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        // Bitmap.createBitmap throws if the measured width or height is 0.
        val returnedBitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = view.background
        drawable?.draw(canvas)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Does nothing, so any existing markers stay on the map.
     */
    override fun showEmptyState() {

    }


}
