/*
 * Shows a fully expanded bottom sheet with a service name, up to four title and subtitle rows, and
 * a list of activation tracking entries. showActivations opens the sheet and stores the entries
 * and the dashboard in activations and trackingData. onViewCreated then reads them to fill the
 * rows and TrackingAdapter. Tapping an entry of view type 1 collects its photo URLs for listener
 * and leaves the sheet open.
 */
package app.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto
import id.co.teldarel.myiconnet.data.model.local.PhotoDto
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto
import id.co.teldarel.myiconnet.util.widget.ViewTitleBottom
import id.co.iconpln.icrm.customer.R

/** BottomSheet tracking aktivasi. Memakai layout `fragment_activation_tracking.xml`. */
class ActivationTrackingSheet : BottomSheetDialogFragment() {

  /**
   * Gets the tapped entry's photo URLs in list order, or an empty list when the entry has no
   * photos.
   */
  fun interface ActivationPhotosListener {
    fun onPhotosSelected(photos: ArrayList<String>)
  }

  /**
   * Read only in onViewCreated, so assigning it after the view exists changes nothing on screen.
   */
  var trackingData: TrackingDashbordDto? = null
  @JvmField
  var listener: ActivationPhotosListener? = null
  var activations: ArrayList<ActivationTrackingDto> = ArrayList()
  var activationAdapter: TrackingAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.fragment_activation_tracking, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The dialog wraps this view in the sheet container, so the behavior comes from the parent.
    // STATE_EXPANDED opens the sheet at full height instead of the peek height.
    val behavior = BottomSheetBehavior.from(requireView().parent as View)
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    val ctx = context ?: return

    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
    (mLayoutManager as LinearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL)

    // Each of the four rows shows only when its keteranganLabel value has text. A null
    // trackingData, a null value or an empty string hides the row, even when its title is set.
    val lbl1 = trackingData?.keteranganLabel1
    if (lbl1.isNullOrEmpty()) {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_id_tiket).setVisibility(View.GONE)
    } else {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_id_tiket).setVisibility(View.VISIBLE)
    }

    val lbl2 = trackingData?.keteranganLabel2
    if (lbl2.isNullOrEmpty()) {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_jenis_tiket)
        .setVisibility(View.GONE)
    } else {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_jenis_tiket)
        .setVisibility(View.VISIBLE)
    }

    val lbl3 = trackingData?.keteranganLabel3
    if (lbl3.isNullOrEmpty()) {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_nama_pelapor)
        .setVisibility(View.GONE)
    } else {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_nama_pelapor)
        .setVisibility(View.VISIBLE)
    }

    val lbl4 = trackingData?.keteranganLabel4
    if (lbl4.isNullOrEmpty()) {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_sumber_lapor)
        .setVisibility(View.GONE)
    } else {
      requireView()
        .findViewById<ViewTitleBottom>(R.id.lbl_sumber_lapor)
        .setVisibility(View.VISIBLE)
    }

    val lblNamaLayanan =
      requireView().findViewById<AppCompatTextView>(R.id.lbl_nama_layanan)
    lblNamaLayanan.setText(trackingData?.namaLayananProduk)

    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_id_tiket)
      .setTitle(trackingData?.label1)
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_id_tiket)
      .setSubTitle(trackingData?.keteranganLabel1)

    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_jenis_tiket)
      .setTitle(trackingData?.label2)
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_jenis_tiket)
      .setSubTitle(trackingData?.keteranganLabel2)

    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_nama_pelapor)
      .setTitle(trackingData?.label3)
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_nama_pelapor)
      .setSubTitle(trackingData?.keteranganLabel3)

    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_sumber_lapor)
      .setTitle(trackingData?.label4)
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_sumber_lapor)
      .setSubTitle(trackingData?.keteranganLabel4)

    activationAdapter = TrackingAdapter(ctx)
    activationAdapter!!.listener =
        object : OnItemClickListener<ActivationTrackingDto?> {
          override fun onItemClick(p: Int, item: ActivationTrackingDto?, viewType: Int) {
            // Only view type 1 reacts; taps reported with any other type are ignored.
            when (viewType) {
              1 -> {
                var eventImages: ArrayList<String> = ArrayList<String>()
                eventImages.clear()
                // Each PhotoDto must carry a non-null url here. With no photo list, the listener
                // is still called, with an empty list.
                if (item?.photo != null) {
                  for (photoEvent: PhotoDto in item.photo!!) {
                    eventImages.add(photoEvent.url!!)
                  }
                }
                listener?.onPhotosSelected(eventImages)
              }
            }
          }
        }

    requireView()
      .findViewById<RecyclerView>(R.id.recycler_view_activation_tracking)
      .setLayoutManager(mLayoutManager)
    requireView()
      .findViewById<RecyclerView>(R.id.recycler_view_activation_tracking)
      .setAdapter(activationAdapter)
    activationAdapter!!.clear()
    activationAdapter!!.addItems(activations)
  }

  /**
   * Opens the sheet and stores what it will display. show commits its transaction asynchronously,
   * so the fields assigned right after it are set by the time onViewCreated runs.
   */
  fun showActivations(
    fm: FragmentManager,
    list: ArrayList<ActivationTrackingDto>?,
    dashboard: TrackingDashbordDto?,
  ) {
    // While the sheet is visible the call does nothing, so a second tap cannot show it twice or
    // swap its data.
    if (!isVisible()) {
      show(fm, tag)
      // A null list keeps both the previous activations and the previous trackingData, because the
      // dashboard is stored only inside this block. For example, showActivations(fm, null, d)
      // opens the sheet without using d.
      list?.let {
        activations = it
        trackingData = dashboard
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
