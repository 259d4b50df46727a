/*
 * Base activity for the app's screens. It injects dependencies on create, styles the status bar
 * and listens for connectivity broadcasts while in the foreground. It implements the FormView
 * feedback calls by finding the layout_content_coordinator view, falling back to the window's root
 * view, and passing text, a colour and a title to showSnackbar. Offline state runs from
 * showOfflineMessage through setSubmitEnabled to showOfflineSnackbar, which keeps the last offline
 * snackbar in a field so a later call can dismiss it. A single progress dialog is built by the
 * first resetForm and reused until closeDialog dismisses it.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjection
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.service.ConnectivityReceiver
import id.co.teldarel.myiconnet.util.widget.TopSnackbar
import util.LocaleContextWrapper

abstract class BaseActivity : AppCompatActivity(), FormView, ConnectivityReceiver.ConnectivityListener {

    /**
     * Never assigned here, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    /**
     * Null until the first resetForm. After that the same dialog is shown again rather than
     * rebuilt.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the last offline snackbar shown, so a later call with the flag set to true can dismiss
     * it. Each new offline snackbar replaces the reference.
     */
    private var offlineSnackbar: TopSnackbar? = null
    /**
     * Built once in onCreate and registered only between onResume and onPause.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null
    private var connectivityFilter: IntentFilter? = null
    var entries = LinkedHashMap<Any, Any>()

    /**
     * Computed on first read and then cached. On Q and later it is a relative path starting with
     * DCIM. On older versions it is an absolute path inside the app-specific external files
     * folder.
     */
    val dcimDir by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "${Environment.DIRECTORY_DCIM}/myiconnet" else "${getExternalFilesDir(Environment.DIRECTORY_DCIM)}/myiconnet"
    }

    /**
     * Unlike dcimDir, both branches give an absolute path, and the value ends with a slash.
     */
    val picturesDir by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/myiconnet/" else "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/myiconnet/"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so injected fields are not ready during the
        // superclass's own creation work.
        AndroidInjection.inject(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning the flag replaces any other system UI flags. The result is dark status bar
            // icons on the white bar set next.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
        connectivityReceiver = ConnectivityReceiver()
        connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onResume() {
        super.onResume()
        // Points the receiver's shared listener slot at this activity before registering, so the
        // two are set and cleared together.
        ConnectivityReceiver.listener = this
        registerReceiver(connectivityReceiver, connectivityFilter)
    }

    override fun onPause() {
        super.onPause()
        // Undoes onResume, so each resume registers once and the static slot lets go of this screen.
        unregisterReceiver(connectivityReceiver)
        ConnectivityReceiver.listener = null
    }

    /**
     * A null error shows nothing. Otherwise it shows a red snackbar titled Error with the error
     * icon.
     */
    override fun showError(error: String?) {
        error?.let {
            val layoutContentCoordinator = findViewById<CoordinatorLayout?>(R.id.layout_content_coordinator)
            if (layoutContentCoordinator != null) {
                showSnackbar(
                    layoutContentCoordinator,
                    error,
                    R.color.red,
                    "Error"
                )
            } else {
                showSnackbar(
                    window.decorView.rootView,
                    error,
                    R.color.red,
                    "Error"
                )
            }
        }
    }

    /**
     * Routed to showError, so the message appears as a red Error snackbar rather than a toast.
     */
    override fun showToast(message: String) {
        showError(message)
    }

    /**
     * Uses charcoal with the Network Info title, which gives the network icon in showSnackbar.
     */
    override fun showMessage(message: String) {
        val layoutContentCoordinator = findViewById<CoordinatorLayout?>(R.id.layout_content_coordinator)
        if (layoutContentCoordinator != null) {
            showSnackbar(layoutContentCoordinator,
                message,
                R.color.charcoal,
                "Network Info")
        } else {
            showSnackbar(window.decorView.rootView,
                message,
                R.color.charcoal,
                "Network Info")
        }
    }

    /**
     * Passes Info rather than Warning as the type, so a warning gets the info icon and the Info
     * title.
     */
    override fun showWarning(warning: String?) {
        warning?.let {
            val layoutContentCoordinator = findViewById<CoordinatorLayout?>(R.id.layout_content_coordinator)
            if (layoutContentCoordinator != null) {
                showSnackbar(
                    layoutContentCoordinator,
                    warning,
                    R.color.azure,
                    "Info"
                )
            } else {
                showSnackbar(
                    window.decorView.rootView,
                    warning,
                    R.color.azure,
                    "Info"
                )
            }
        }
    }

    /**
     * The flag travels unchanged to showOfflineSnackbar as isOffline. There, false shows the red
     * offline snackbar and true dismisses the held one.
     */
    override fun showOfflineMessage(isOffline: Boolean) {
        setSubmitEnabled(getString(R.string.err_your_are_offline), isOffline)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * show() runs before setContentView so the dialog's own setup finishes first and then the
     * custom layout replaces it. Later calls only reshow the stored dialog.
     */
    override fun resetForm() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.show()
            // A transparent window background leaves only the custom progress layout visible.
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            progressDialog?.setContentView(R.layout.layout_progress_dialog)
            progressDialog?.isIndeterminate = true
            // The dialog cannot be cancelled with back or an outside touch, so only closeDialog
            // removes it.
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
        } else progressDialog?.show()
    }

    /**
     * Does nothing before the first resetForm has created the dialog.
     */
    override fun closeDialog() {
        if (progressDialog != null) progressDialog?.dismiss()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * A null state does nothing, and an empty one becomes the offline message. With no coordinator
     * in the layout nothing is shown. For example, ("", false) shows the offline text in red, and
     * ("x", true) dismisses the held snackbar.
     */
    override fun setSubmitEnabled(state: String?, enabled: Boolean) {
        var errorMsg = state
        if (errorMsg != null) {
            if (errorMsg.isEmpty()) errorMsg = getString(R.string.err_your_are_offline)
            val layoutContentCoordinator = findViewById<CoordinatorLayout?>(R.id.layout_content_coordinator)
            if (layoutContentCoordinator != null){
                showOfflineSnackbar(layoutContentCoordinator, errorMsg!!, enabled)
            }
        }
    }

    /**
     * Copies the current configuration with font scale 1 so the system font size does not resize
     * text. The override is applied before the base context is attached, because
     * ContextThemeWrapper rejects it once resources are loaded.
     */
    override fun attachBaseContext(newBase: Context) {
        // set default font scale
        val overrideConfiguration = Configuration(newBase.resources?.configuration)
        overrideConfiguration.fontScale = 1f
        applyOverrideConfiguration(overrideConfiguration)

        // to change locale information
        val localeContextWrapper = LocaleContextWrapper.wrap(newBase)
        // The wrapped context becomes the base, so resources resolve with the locale it carries.
        super.attachBaseContext(localeContextWrapper)
    }

    /**
     * Lays content out behind a transparent status bar. This replaces the light-status-bar flag
     * set in onCreate. Below M it changes nothing.
     */
    fun makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window?.decorView
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The soft input mode keeps the keyboard hidden when the window regains focus. The keyboard is
     * closed immediately only if some view currently has focus.
     */
    fun hideKeyboard() {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The compat call answers on older API levels as well as newer ones.
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * The type string both picks the icon and becomes the title text. A type outside the five
     * listed keeps the layout's default icon but is still shown as the title. For example,
     * showWarning passes Info, which gives the info icon and the title Info.
     */
    @SuppressLint("SetTextI18n")
    fun showSnackbar(
        parent: View,
        error: String,
        colour: Int,
        type: String
    ) {
        val snackbar = TopSnackbar.make(
            parent, error,
            0
        )
        val view = snackbar.snackbarView
        view.setBackgroundColor(ContextCompat.getColor(this, colour))
        val textView =
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        val iconSnackBar = view.findViewById<ImageView>(R.id.snackbar_icon)
        val titleSnackBar = view.findViewById<TextView>(R.id.snackbar_title);
        titleSnackBar.setTextColor(Color.WHITE)
        when (type) {
            "Warning" -> {
                iconSnackBar.setImageResource(R.drawable.icon_snackbar_warning)
            }
            "Error" -> {
                iconSnackBar.setImageResource(R.drawable.icon_snackbar_error)
            }
            "Info" -> {
                iconSnackBar.setImageResource(R.drawable.icon_snackbar_info)
            }
            "Success" -> {
                iconSnackBar.setImageResource(R.drawable.icon_snackbar_success)
            }
            "Network Info" -> {
                iconSnackBar.setImageResource(R.drawable.icon_snackbar_info_network)
            }
        }
        titleSnackBar.text = type
        snackbar.show()
    }

    /**
     * With isOffline false, it builds and stores a new red snackbar titled Error with the given
     * text. With true, it dismisses the stored snackbar, if any.
     */
    fun showOfflineSnackbar(parent: View, error: String, isOffline: Boolean) {
        if (!isOffline) {
            offlineSnackbar =
                TopSnackbar.make(parent, error, -2)
            val view = offlineSnackbar!!.snackbarView
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            val textView =
                view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            val iconSnackBar = view.findViewById<ImageView>(R.id.snackbar_icon)
            val titleSnackBar = view.findViewById<TextView>(R.id.snackbar_title);
            titleSnackBar.setTextColor(Color.WHITE)
            iconSnackBar.setImageResource(R.drawable.icon_snackbar_error)
            titleSnackBar.text = "Error"
            offlineSnackbar!!.show()
        } else {
            if (offlineSnackbar != null) {
                offlineSnackbar!!.dispatchDismiss(3)
            }
        }
    }
}
