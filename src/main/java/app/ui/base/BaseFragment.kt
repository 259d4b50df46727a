/*
 * Base fragment for the app's screens. It injects dependencies on attach and implements FormView.
 * Errors and warnings go to a plain coloured snackbar when the fragment's own view has a
 * layout_content_coordinator; otherwise they go to the host activity. Messages, the progress
 * dialog and the offline snackbar are always handled by the host, which must be a BaseActivity.
 * viewCache is emptied when the view is destroyed.
 */
package app.ui.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.util.widget.TopSnackbar
import androidx.core.content.ContextCompat

abstract class BaseFragment : Fragment(), FormView {

    /**
     * Emptied in onDestroyView through clearViewCache, which subclasses may override.
     */
    var viewCache = LinkedHashMap<Any, Any>()

    /**
     * Before Q this calls requireContext, so first reading it while the fragment is detached
     * throws.
     */
    val dcimDir by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "${Environment.DIRECTORY_DCIM}/myiconnet" else "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM)}/myiconnet"
    }

    val picturesDir by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/myiconnet/" else "${requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/myiconnet/"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun showMessage(message: String) {
        getBaseActivity2().showMessage(message)
    }

    /**
     * Without a coordinator in this fragment's view, the error goes to the activity's showWarning
     * and so appears in the azure Info style, not red.
     */
    override fun showError(error: String?) {
        error?.let {
            val layoutContentCoordinator = view?.findViewById<CoordinatorLayout?>(R.id.layout_content_coordinator)
            if (layoutContentCoordinator != null) {
                showSnackbar(
                    layoutContentCoordinator,
                    error,
                    R.color.red
                )
            } else {
                getBaseActivity2().showWarning(error)
            }
        }
    }

    /**
     * Goes to the activity's showError, so it appears as a red Error snackbar.
     */
    override fun showToast(message: String) {
        getBaseActivity2().showError(message)
    }

    override fun showWarning(warning: String?) {
        warning?.let {
            val layoutContentCoordinator = view?.findViewById<CoordinatorLayout?>(R.id.layout_content_coordinator)
            if (layoutContentCoordinator != null) {
                showSnackbar(
                    layoutContentCoordinator,
                    warning,
                    R.color.azure
                )
            } else {
                getBaseActivity2().showWarning(warning)
            }
        }
    }

    override fun showLoading() {
        getBaseActivity2()
    }

    override fun hideLoading() {
        getBaseActivity2()
    }

    /**
     * Shows the activity's single shared progress dialog.
     */
    override fun resetForm() {
        getBaseActivity2().resetForm()
    }

    override fun closeDialog() {
        getBaseActivity2().closeDialog()
    }

    /**
     * Unlike the activity version, this falls back to the activity's root view when there is no
     * coordinator. As a result, a non-null state always shows or dismisses the offline snackbar.
     * That snackbar is held by the activity, so a true call from any fragment dismisses it.
     */
    override fun setSubmitEnabled(state: String?, enabled: Boolean) {
        var errorMsg = state
        if (errorMsg != null) {
            errorMsg = errorMsg.ifEmpty { getString(R.string.err_your_are_offline) }

            val layoutContentCoordinator =
                view?.findViewById<CoordinatorLayout?>(R.id.layout_content_coordinator)
            if (layoutContentCoordinator != null) {
                getBaseActivity2().showOfflineSnackbar(
                    layoutContentCoordinator,
                    errorMsg,
                    enabled
                )
            }else {
                val view = getBaseActivity2().window.decorView.rootView
                getBaseActivity2().showOfflineSnackbar(view, errorMsg, enabled)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Sets only the background and text colours. No icon or title is set, unlike the activity's
     * version.
     */
    fun showSnackbar(
        parent: View,
        error: String,
        colour: Int
    ) {
        val snackbar = TopSnackbar.make(parent, error, 0)
        val view = snackbar.snackbarView
        view.setBackgroundColor(ContextCompat.getColor(getBaseActivity2(), colour))
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * The cast throws when the fragment is detached or its host is not a BaseActivity.
     */
    fun getBaseActivity2(): BaseActivity {
        return activity as BaseActivity
    }

    // The same host activity under the name the screens and their listeners read.
    val baseActivity: BaseActivity
        get() = getBaseActivity2()

    override fun onDetach() {
        super.onDetach()
    }
}
