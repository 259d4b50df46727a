/*
 * Routes callbacks from a list, a rating sheet, a customer-id sheet, a product detail sheet and an
 * activation tracking sheet to the hosting DashboardMemberFragment: to its presenter, to the
 * clipboard, or to a popup image gallery. Every handler reads the fragment's context, activity or
 * presenter when it is called, not when this object is built. The handlers that use
 * requireContext, context!! or a non-null cast of the activity's service throw if the fragment is
 * detached at that moment.
 */
package app.dashboard.member

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.customer.ActivationTrackingSheet
import app.customer.CustomerIdSheet
import app.customer.ProductDetailSheet
import app.gallery.PopupGalleryOptions
import app.list.OnItemClickListener
import app.sheet.RatingBottomSheet
import app.resources.ImagePopupBuilder
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto
import id.co.teldarel.myiconnet.ui.master.dashboard.member.DashboardMemberFragment
import id.co.teldarel.myiconnet.ui.master.dashboard.member.newacount.TambahAkunActivity
import id.co.iconpln.icrm.customer.R

class DashboardMemberCallbacks(private val fragment: DashboardMemberFragment) :
    OnItemClickListener<Any?>, RatingBottomSheet.RatingListener,
    CustomerIdSheet.CustomerIdListener, ProductDetailSheet.VaSelectionListener,
    ActivationTrackingSheet.ActivationPhotosListener {

    override fun onItemClick(position: Int, item: Any?, type: Int) {
        // Items must be TrackingDashbordDto or null; any other item type throws ClassCastException
        // here.
        val tracking = item as TrackingDashbordDto?
        if (type == 1) {
            fragment.presenter.setTracking(tracking)
            tracking?.keteranganJenis
            fragment.presenter.showLoading()
            tracking?.namaLayananProduk
            fragment.presenter.clearList()
            tracking?.idTiket
            fragment.presenter.showRefresh()
            // If tracking is null, Kotlin's toString on the null id passes the text "null" instead
            // of a null reference.
            fragment.presenter.openDialog(
                fragment.context,
                tracking?.idJenisTracking,
                tracking?.idTiket.toString()
            )
        }
    }

    override fun onIdSelected(id: String?) {
        fragment.presenter.setTitle(id)
        fragment.presenter.openSettings(fragment.requireContext())
    }

    override fun onPhotosSelected(photos: ArrayList<String>) {
        val popup = ImagePopupBuilder(fragment.baseActivity)
        // The gallery opens on the first of the selected photos, with swiping and zooming enabled.
        popup.setImages(photos, 0)
        popup.themeRes = R.style.PopupGallery
        popup.isSwipeEnabled = true
        popup.setOptions(PopupGalleryOptions.DEFAULT)
        popup.isZoomEnabled = true
        popup.build().show()
    }

    override fun onNewClicked() {
        // The !! throws NullPointerException if the fragment has no context, for example after it
        // is detached.
        fragment.startActivity(Intent(fragment.context!!, TambahAkunActivity::class.java))
    }

    override fun onVaSelected(vaNumber: String?) {
        // With no activity the safe call yields null, and casting null to the non-null
        // ClipboardManager throws.
        val clipboard = fragment.activity
            ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied clip carries the fixed label "text" and the VA number, which may be null.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", vaNumber))
        Toast.makeText(
            fragment.baseActivity,
            fragment.getString(R.string.label_copy_text),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onRatingSubmitted(data: String) {
        fragment.presenter.setStatus(data)
    }

    override fun onDismissed() {
        // The fragment's context may be null here and is passed on unchanged.
        fragment.presenter.openQrScanner(fragment.context)
    }

    override fun onRatingFailed(str: String) {
        fragment.presenter.showMessage(str)
    }
}
