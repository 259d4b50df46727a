/*
 * Shows a fully expanded bottom sheet with a product's customer details, a copy button for its
 * customer ID and a list of payment methods. The caller sets produk, and optionally vaListener,
 * before the view is created. onViewCreated fills each ViewTitleBottom subtitle from produk and
 * feeds its metodeBayar into PaymentMethodAdapter. Tapping a payment method reports its noVa while
 * the sheet stays open; the close area dismisses it.
 */
package app.customer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.PaymentMethodAdapter
import app.list.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto
import id.co.teldarel.myiconnet.data.model.local.ProdukDto
import id.co.teldarel.myiconnet.util.widget.ViewTitleBottom
import id.co.iconpln.icrm.customer.R

/**
 * BottomSheet detail produk (metode bayar). Memakai layout
 * `fragment_detail_card_produk.xml`.
 */
class ProductDetailSheet : BottomSheetDialogFragment() {

  fun interface VaSelectionListener {
    fun onVaSelected(noVa: String?)
  }

  /**
   * When null, the sheet still opens expanded, but onViewCreated stops before filling any view or
   * adding any listener.
   */
  var produk: ProdukDto? = null
  var vaListener: VaSelectionListener? = null
  var paymentAdapter: PaymentMethodAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.fragment_detail_card_produk, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val behavior = BottomSheetBehavior.from(requireView().parent as View)
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    val p = produk ?: return
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_id_pelanggan)
      .subTitle = p.idPelangganProduk
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_nama_pelanggan)
      .subTitle = p.namaPelanggan
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_tanggal_aktivasi)
      .subTitle = p.tanggalAktifasi
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_alamat)
      .subTitle = p.alamatPelanggan
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_email)
      .subTitle = p.emailPelanggan
    requireView()
      .findViewById<ViewTitleBottom>(R.id.lbl_telepon)
      .subTitle = p.teleponPelanggan
    requireView().findViewById<AppCompatTextView>(R.id.lbl_nama_layanan)
      .setText(p.namaLayananProduk)

    requireView().findViewById<AppCompatImageView>(R.id.btn_img_copy)
      .setOnClickListener {
        // Salin ID pelanggan ke clipboard
        val clipboard =
          requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled "ID Pelanggan" and holds idPelangganProduk as plain text. The value
        // is the one captured when the view was created.
        clipboard.setPrimaryClip(ClipData.newPlainText("ID Pelanggan", p.idPelangganProduk))
      }

    paymentAdapter = PaymentMethodAdapter(context!!)
    paymentAdapter!!.listener =
        object : OnItemClickListener<MetodePembayaranDto?> {
          // Here p is the tapped position, shadowing the product p of the outer scope.
          override fun onItemClick(p: Int, item: MetodePembayaranDto?, viewType: Int) {
            when (viewType) {
              // Only view type 1 reports. noVa may be null, and the sheet is not dismissed.
              1 -> vaListener?.onVaSelected(item?.noVa)
            }
          }
        }
    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
    (mLayoutManager as LinearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL)
    requireView()
      .findViewById<RecyclerView>(R.id.rv_metode_bayar)
      .setLayoutManager(mLayoutManager)
    requireView()
      .findViewById<RecyclerView>(R.id.rv_metode_bayar)
      .setAdapter(paymentAdapter)
    paymentAdapter!!.clear()
    // metodeBayar must be non-null; the !! throws for a product without it.
    paymentAdapter!!.addItems(p.metodeBayar!!)
    // Among the controls set up here, only the close area dismisses the sheet.
    requireView()
      .findViewById<RelativeLayout>(R.id.view_close)
      .setOnClickListener { dismiss() }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    const val INITIAL_STATE: Int = 0
  }
}
