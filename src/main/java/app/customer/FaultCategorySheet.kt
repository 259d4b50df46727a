/*
 * Shows a fully expanded bottom sheet with a title and a list of fault categories, and passes the
 * tapped category to listener before closing. showCategories opens the sheet and stores the list
 * and title. onViewCreated then puts them into the views and CategoryAdapter.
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
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto
import id.co.iconpln.icrm.customer.R

/**
 * BottomSheet pemilihan kategori gangguan. Memakai layout
 * `fragment_kategori_gangguan.xml`.
 */
class FaultCategorySheet : BottomSheetDialogFragment() {

  fun interface FaultCategoryListener {
    fun onCategoryPicked(kategori: KategoriGangguanDto?)
  }

  var listener: FaultCategoryListener? = null
  /**
   * Replaced only when showCategories gets a non-null list; otherwise the previous categories are
   * shown again.
   */
  var categories: ArrayList<KategoriGangguanDto> = ArrayList()
  var title: String? = null
  var categoryAdapter: CategoryAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.fragment_kategori_gangguan, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val behavior = BottomSheetBehavior.from(requireView().parent as View)
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    val ctx = context ?: return

    // A null title leaves the label empty.
    requireView().findViewById<AppCompatTextView>(R.id.lbl_title).setText(title)

    categoryAdapter = CategoryAdapter(ctx)
    categoryAdapter!!.listener =
        object : OnItemClickListener<KategoriGangguanDto?> {
          override fun onItemClick(p: Int, item: KategoriGangguanDto?, viewType: Int) {
            // Only view type 1 picks a category. The item is passed on as is, so the listener can
            // receive null.
            when (viewType) {
              1 -> {
                listener?.onCategoryPicked(item)
                dismiss()
              }
            }
          }
        }

    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
    (mLayoutManager as LinearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL)
    requireView()
      .findViewById<RecyclerView>(R.id.rv_kategori_gangguan)
      .setLayoutManager(mLayoutManager)
    requireView()
      .findViewById<RecyclerView>(R.id.rv_kategori_gangguan)
      .setAdapter(categoryAdapter)
    categoryAdapter!!.clear()
    categoryAdapter!!.addItems(categories)
  }

  /**
   * show commits asynchronously, so the categories and title assigned after it are in place when
   * onViewCreated runs. When the sheet is already visible, nothing happens.
   */
  fun showCategories(
    fm: FragmentManager, list: ArrayList<KategoriGangguanDto>?, name: String?,
  ) {
    if (!isVisible()) {
      show(fm, tag)
      list?.let { categories = it }
      // Unlike the list, the title is always overwritten, so a null name clears a title from an
      // earlier call.
      title = name
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
