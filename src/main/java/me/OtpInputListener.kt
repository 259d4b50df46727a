/*
 * Sends a completed OTP through the activity's presenter, sometimes gathering a device location
 * first. When the intent marks a first login, three permissions are requested through
 * XXPermissions and the nested callback takes over: on grant it reads GPS and network fixes,
 * reports the more accurate one, then sends the OTP. Otherwise the OTP is sent at once. Both paths
 * read the code from the input_otp view and take the METODE_OTP and NILAI_METODE_OTP intent
 * extras.
 */
package me

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import id.co.teldarel.myiconnet.ui.otpmember.otpverification.OtpVerifyMemberActivity
import id.co.teldarel.myiconnet.util.widget.InputeEditextOtp
import id.co.iconpln.icrm.customer.R

class OtpInputListener(private val activity : OtpVerifyMemberActivity)
    : InputeEditextOtp.OtpListener {

    override fun onOtpComplete(value: String) {
        // Only a four-character value triggers anything; shorter or longer input is ignored.
        if (value.length == 4) {
            // On first login the permissions are requested before the OTP is sent
            if (activity.intent.getStringExtra("FIRST_LOGIN") ==  "1") {
                XXPermissions.with(activity).run {
                    permission(READ_EXTERNAL_STORAGE)
                    permission(ACCESS_COARSE_LOCATION)
                    permission(ACCESS_FINE_LOCATION)
                    // Sending moves to LocationPermissionCallback, so on this path nothing is sent
                    // unless the request ends in onGranted with granted true.
                    request(LocationPermissionCallback(activity))
                }
            } else {
                // The code is read back from the input_otp view rather than taken from value.
                activity.presenter.sendOtpNumber((activity.findCachedViewById(R.id.input_otp) as InputeEditextOtp).otp,
                    activity.intent.getStringExtra("METODE_OTP"),
                    activity.intent.getStringExtra("NILAI_METODE_OTP"),activity)
            }
        }
    }

    class LocationPermissionCallback(private val activity: OtpVerifyMemberActivity)
        : OnPermissionCallback {

        @SuppressLint("MissingPermission")
        override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
            // When granted is false, neither a location nor the OTP is sent.
            if (granted) {
                var l1: Location? = null
                var l2: Location? = null

                activity.locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                val gpsEnabled = activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val networkEnabled = activity.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // Each listener keeps the latest fix of its provider
                val listenerGPS = LocationListener { l1 = it }
                val listenerNetwork = LocationListener { l2 = it }

                // Updates are requested only from enabled providers, with a 5000 ms interval and
                // no minimum distance.
                if (gpsEnabled)
                    activity.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0f, listenerGPS)

                if (networkEnabled)
                    activity.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0f, listenerNetwork)

                // A cached fix, when present, overwrites whatever the listener stored.
                val gpsLoc = activity.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (gpsLoc != null) {
                    l1 = gpsLoc
                }
                val nLoc = activity.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (nLoc != null) {
                    l2 = nLoc
                }
                // Both listeners are removed before returning, so no updates stay registered after
                // this call.
                activity.locationManager.removeUpdates(listenerGPS)
                activity.locationManager.removeUpdates(listenerNetwork)

                // A location is reported only when both providers gave one, and the smaller
                // accuracy radius wins; for example, 12 against 30 picks l1, and a tie picks l2.
                if (l1 != null && l2 != null) {
                    val betterLocation = if (l1!!.accuracy < l2!!.accuracy) l1 else l2
                    if (betterLocation != null) activity.presenter.updateLocation(
                        betterLocation
                    )
                }
                // The OTP is sent whether or not a location was reported.
                activity.presenter.sendOtpNumber((activity.findCachedViewById(R.id.input_otp) as InputeEditextOtp).otp,
                    activity.intent.getStringExtra("METODE_OTP"),
                    activity.intent.getStringExtra("NILAI_METODE_OTP"),activity)
            }
        }

        /**
         * With requested true, the denied permissions go to XXPermissions.startPermissionActivity;
         * in every case the OTP is not sent from here.
         */
        override fun onDenied(permissions: MutableList<String>, requested: Boolean) {
            if (requested) {
                XXPermissions.startPermissionActivity(activity, permissions)
            }
        }
    }
}
