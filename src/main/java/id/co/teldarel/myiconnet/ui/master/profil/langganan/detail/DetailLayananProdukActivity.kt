/*
 * Shows the detail of one subscribed service. onCreate reads a LanggananDto from the intent extra
 * "LanggananDto" and passes its serviceId to the presenter's loadDetail. It then prepares a
 * vertical payment-method list on rv_virtual_akun. The presenter answers through showDetail, which
 * fills the labels and the list from a ProdukDto, or through showDetailError, which shows a
 * warning. Tapping a payment method with action 2 copies its noVa to the clipboard and shows a
 * toast.
 */
package id.co.teldarel.myiconnet.ui.master.profil.langganan.detail

import accountlink.ToolbarClickListener
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.adapter.PaymentMethodAdapter
import app.list.OnItemClickListener
import app.ui.base.BaseActivity
import layanandetail.DetailLayananProdukPresenter
import layanandetail.DetailLayananProdukView
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.data.model.local.LanggananDto
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto
import id.co.teldarel.myiconnet.data.model.local.ProdukDto
import kotlinx.android.synthetic.main.activity_detail_layanan_produk.*
import javax.inject.Inject

class DetailLayananProdukActivity : BaseActivity(), DetailLayananProdukView {

    @Inject lateinit var presenter: DetailLayananProdukPresenter
    @Inject lateinit var adapter: PaymentMethodAdapter
    @Inject lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_layanan_produk)

        layout_img_back.visibility = View.VISIBLE
        makeStatusBarTransparent()

        layout_img_back.setOnClickListener( ToolbarClickListener( this@DetailLayananProdukActivity, 20 ) )

        presenter.attachView(this)
        // The starting intent must carry a LanggananDto under this key. If it is absent or has
        // another type, the cast throws. attachView is called first so the presenter's reply
        // reaches this view.
        presenter.loadDetail( this@DetailLayananProdukActivity , (intent.getSerializableExtra( "LanggananDto" ) as LanggananDto).serviceId )

        // The injected adapter is replaced here by a new one bound to this activity, and the
        // replacement is the one attached below.
        adapter= PaymentMethodAdapter( this@DetailLayananProdukActivity )
        adapter.listener = object: OnItemClickListener<MetodePembayaranDto> {
            override fun onItemClick(position: Int, data: MetodePembayaranDto?, action: Int ) {
                // Only action 2 copies; other actions do nothing. A null data passes null as the
                // clip text.
                if(action == 2) {
                    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("text", data?.noVa)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this@DetailLayananProdukActivity, getString(R.string.label_copy_text), Toast.LENGTH_LONG).show()
                }
            }
        }

        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_virtual_akun.layoutManager = layoutManager
        rv_virtual_akun.adapter = adapter
    }

    override fun showDetail(dto: ProdukDto) {
        txt_member_toolbar_title.text = dto.namaPelanggan
        lbl_id_pelanggan.subTitle = dto.idPelangganProduk
        lbl_full_name.subTitle = dto.namaPelanggan
        lbl_alamat.subTitle = dto.alamatPelanggan
        lbl_telepon.subTitle = dto.teleponPelanggan
        lbl_email.subTitle = dto.emailPelanggan
        lbl_jenis_pelanggan.subTitle = dto.tpyePelanggan
        lbl_reseption.subTitle = dto.rpBayarPermohonan
        lbl_region.subTitle = dto.regional
        lbl_tanggal_aktivasi.subTitle = dto.tanggalAktifasi
        // This follows the earlier assignment to the same label, so lbl_reseption shows
        // representativeOffice.
        lbl_reseption.subTitle = dto.representativeOffice

        // Clearing before adding replaces any earlier rows. The !! operator throws if metodeBayar
        // is null.
        adapter.clear()
        adapter.addItems(
                dto.metodeBayar!!
        )
    }

    override fun showDetailError(message: String) {
        // Presenter errors appear through showWarning, while the list screen reports its messages
        // through showError.
        showWarning(message)
    }

    companion object
}
