/*
 * Handles the location permission result for the login screen. Once all permissions are granted,
 * it reads the GPS and network providers' last known locations, pushes the more accurate one to
 * the presenter and then calls requestLocation. On a permanent denial it starts XXPermissions'
 * permission screen. The update listeners registered here are removed before the method returns.
 */
package app.login

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import id.co.teldarel.myiconnet.ui.login.LoginActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class LocationPermissionCallback(@JvmField val activity: LoginActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            var locationLoc : Location? = null
            var gpsLoc: Location? = null
            var networkLoc: Location? = null
            // Stored on the activity, which the with block below reads as locationManager.
            activity.locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            with(activity){
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                val gps = LocationListener {
                    gpsLoc = it
                }
                val network = LocationListener {
                    networkLoc = it
                }
                // Updates every 5000 ms with no minimum distance, and only for enabled providers.
                if (isGpsEnabled) {
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        5000,
                        0f,
                        gps
                    )
                }
                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        5000,
                        0f,
                        network
                    )
                }

                // Last known fixes override any listener values; a null result keeps the previous
                // value.
                val gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (gpsLocation != null) {
                    gpsLoc = gpsLocation
                }
                val networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (networkLocation != null) {
                    networkLoc = networkLocation
                }

                // Both fixes are needed. Location.accuracy is a radius in metres, so the smaller
                // one wins: gps 12 against network 30 picks gps, and a tie picks network.
                if (gpsLoc != null && networkLoc != null) {
                    locationLoc = if (gpsLoc!!.accuracy < networkLoc!!.accuracy) {
                        gpsLoc
                    } else {
                        networkLoc
                    }

                    if (locationLoc != null) {
                        presenter.pushLocation(locationLoc!!)
                    }
                }
                locationManager.removeUpdates(gps)
                locationManager.removeUpdates(network)
            }
            activity.presenter.requestLocation(activity)
        }
    }

    override fun onDenied(rc: MutableList<String>, isAlwaysDenied: Boolean) {
        if (isAlwaysDenied) {
            XXPermissions.startPermissionActivity(activity, rc)
        }
    }
}
