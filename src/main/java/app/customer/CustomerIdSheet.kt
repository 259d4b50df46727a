/*
 * Shows a fully expanded bottom sheet that lists customer IDs through CustomerAdapter and reports
 * the user's choice to listener. The caller fills listener, user and pelanggans before the view is
 * created, and onViewCreated builds the adapter from them. Picking an ID or tapping the new button
 * calls the matching listener method and then closes the sheet.
 */
package app.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.teldarel.myiconnet.data.model.local.PelangganDto
import id.co.teldarel.myiconnet.data.model.local.UserDto
import id.co.iconpln.icrm.customer.R

/** BottomSheet daftar ID pelanggan. Memakai layout `layout_bottom_sheet_idpelanggan.xml`. */
class CustomerIdSheet : BottomSheetDialogFragment() {

  /**
   * Both callbacks run before dismiss, so the caller handles the choice while the sheet is still
   * attached.
   */
  interface CustomerIdListener {
    fun onIdSelected(idPelanggan: String?)

    fun onNewClicked()
  }

  var listener: CustomerIdListener? = null
  /**
   * Must be set before the view is created: onViewCreated hands it to the adapter with !!, so a
   * null user throws there.
   */
  var user: UserDto? = null
  var pelanggans: ArrayList<PelangganDto> = ArrayList()
  var idAdapter: CustomerAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.layout_bottom_sheet_idpelanggan, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val behavior = BottomSheetBehavior.from(requireView().parent as View)
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    val ctx = context ?: return

    idAdapter = CustomerAdapter(ctx)
    idAdapter!!.listener =
        object : OnItemClickListener<PelangganDto?> {
          override fun onItemClick(p: Int, item: PelangganDto?, viewType: Int) {
            when (viewType) {
              1 -> {
                // Only view type 1 counts. The ID passed on is null when the item or its
                // idPelanggan is null.
                listener?.onIdSelected(item?.idPelanggan)
                dismiss()
              }
            }
          }
        }

    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
    (mLayoutManager as LinearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL)
    requireView()
      .findViewById<RecyclerView>(R.id.rv_id_pelanggan)
      .setLayoutManager(mLayoutManager)
    requireView()
      .findViewById<RecyclerView>(R.id.rv_id_pelanggan)
      .setAdapter(idAdapter)
    idAdapter!!.clear()
    idAdapter!!.addItems(pelanggans)
    idAdapter!!.selectedUser = user!!

    // The new button also closes the sheet, after notifying the listener.
    requireView().findViewById<AppCompatTextView>(R.id.btn_new)
      .setOnClickListener {
        listener?.onNewClicked()
        dismiss()
      }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    const val INITIAL_STATE: Int = 0
  }
}
