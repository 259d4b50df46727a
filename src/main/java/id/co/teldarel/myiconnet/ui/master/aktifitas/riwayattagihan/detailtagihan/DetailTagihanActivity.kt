/*
 * Shows the details of one billing record that the launching Intent carries as a serialized
 * RincianTagihanDto under the key "RincianTagihanDto". onCreate sets up the toolbar and attaches
 * the presenter. It then builds a receipt binding from a separately inflated layout, fills the
 * price-breakdown list and labels from the DTO, and gives the same DTO to the download button's
 * click handler. The only permission result handled is request code 200, which closes the screen
 * when either of its first two results is denied.
 */
package id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import databinding.ResiTagihanBinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import accountlink.ToolbarClickListener

import app.ui.base.BaseActivity

import billingdetail.DetailTagihanPresenter
import tagihan.RincianHargaListener

import id.co.teldarel.myiconnet.data.model.local.RincianTagihanDto
import id.co.teldarel.myiconnet.util.widget.ButtonLoading
import id.co.teldarel.myiconnet.util.widget.ViewTitleBottom
import id.co.iconpln.icrm.customer.R

import ui.export.ClickDispatcher

import adapter.RincianHargaAdapter

import javax.inject.Inject

class DetailTagihanActivity: BaseActivity() {

    /**
     * Bound to this activity by attachView in onCreate, before any view data is filled in.
     */
    @Inject lateinit var presenter : DetailTagihanPresenter
    /**
     * Holds the DTO's rincianHarga entries for the rv_rincian list; its listener is set in
     * onCreate before items are added.
     */
    @Inject lateinit var adapterRiwayatTagihan : RincianHargaAdapter
    /**
     * Injected rather than created here; onCreate makes it vertical before handing it to
     * rv_rincian.
     */
    @Inject lateinit var layoutRiwayatTagihan: LinearLayoutManager
    lateinit var resiBinding: ResiTagihanBinding


    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_tagihan)
        findViewById<AppCompatTextView>(R.id.txt_member_toolbar_title).text = resources.getString(R.string.label_detail_transaksi)
        findViewById<LinearLayoutCompat>(R.id.layout_img_back).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.image_share).visibility = View.GONE
        presenter.attachView(this)
        makeStatusBarTransparent()
        findViewById<LinearLayoutCompat>(R.id.layout_img_back).setOnClickListener(ToolbarClickListener(this, 10))

        // Bind the receipt layout; every required child view has to be present
        val resiView = layoutInflater.inflate(R.layout.layout_resi_tagihan, null)
        // Returns Nothing, so each elvis below either yields a non-null view or throws with the
        // resource name of the missing ID, and the receipt binding is never built half-complete.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(resiView.resources.getResourceName(id)))
        // These lookups discard their result and act only as presence checks on the inflated
        // receipt layout.
        ViewBindings.findChildViewById<ImageView>(resiView, R.id.imageView2) ?: missingView(R.id.imageView2)
        ViewBindings.findChildViewById<ImageView>(resiView, R.id.imageView3) ?: missingView(R.id.imageView3)
        ViewBindings.findChildViewById<ImageView>(resiView, R.id.imageView7) ?: missingView(R.id.imageView7)
        val lblStatusTransaksi = ViewBindings.findChildViewById<AppCompatTextView>(resiView, R.id.lblStatusTransaksi)
            ?: missingView(R.id.lblStatusTransaksi)
        val lblTotalPembayaran = ViewBindings.findChildViewById<TextView>(resiView, R.id.lblTotalPembayaran)
            ?: missingView(R.id.lblTotalPembayaran)
        ViewBindings.findChildViewById<RecyclerView>(resiView, R.id.rvresiField) ?: missingView(R.id.rvresiField)
        ViewBindings.findChildViewById<TextView>(resiView, R.id.titleTotalPembayaran) ?: missingView(R.id.titleTotalPembayaran)
        ViewBindings.findChildViewById<TextView>(resiView, R.id.transaksiDate) ?: missingView(R.id.transaksiDate)
        // The cast requires layout_resi_tagihan's root to be a ConstraintLayout. Because it was
        // inflated with a null parent, the receipt view is not part of the activity's own content
        // view.
        resiBinding = ResiTagihanBinding(resiView as ConstraintLayout, lblStatusTransaksi, lblTotalPembayaran)

        adapterRiwayatTagihan.listener = RincianHargaListener()

        // Orientation is set on the shared layout manager before it is attached, so the list lays
        // out top to bottom from the first pass.
        layoutRiwayatTagihan.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_rincian).layoutManager = layoutRiwayatTagihan
        findViewById<RecyclerView>(R.id.rv_rincian).adapter = adapterRiwayatTagihan

        // The cast throws if the extra is absent or of another type, so this screen cannot open
        // without the DTO.
        val recieveData: RincianTagihanDto = intent.getSerializableExtra("RincianTagihanDto") as RincianTagihanDto
        findViewById<AppCompatTextView>(R.id.lbl_nama_layanan_tagihan).text = recieveData.namaLayanan
        findViewById<ViewTitleBottom>(R.id.lbl_id_pelanggan).setSubTitle(recieveData.idPelanggan)
        findViewById<ViewTitleBottom>(R.id.lbl_periode).setSubTitle(recieveData.periodePembayaran)
        findViewById<AppCompatTextView>(R.id.lbl_subtitle_status_pembayaran).text = recieveData.keteranganLunas
        findViewById<ViewTitleBottom>(R.id.lbl_tanggal_bayar).setSubTitle(recieveData.tanggalBayar)
        findViewById<AppCompatTextView>(R.id.lbl_nama_pelanggan).text = recieveData.namaPelanggan
        // The elvis binds tighter than ==, so this reads (flagLunas ?: "0") == "1": "1" shows
        // ic_valid, while "0", null or any other value shows ic_invalid.
        if(recieveData?.flagLunas ?: "0" == "1"){
            findViewById<AppCompatImageView>(R.id.image_icon_status_pembayaran).setImageDrawable(resources.getDrawable(R.drawable.ic_valid))
        }else{
            findViewById<AppCompatImageView>(R.id.image_icon_status_pembayaran).setImageDrawable(resources.getDrawable(R.drawable.ic_invalid))
        }

        // A null rincianHarga leaves the adapter untouched; otherwise clear runs first, so the
        // items replace rather than append to any existing entries.
        recieveData.rincianHarga?.let {
            adapterRiwayatTagihan.clear()
            adapterRiwayatTagihan.addItems(it)
        }

        // The click handler receives the whole DTO along with the value 11.
        findViewById<ButtonLoading>(R.id.btn_download).setOnClickListener(ClickDispatcher(this, recieveData, 11))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes get only the default handling from super.
        when (requestCode) {
            // An empty result array, as on a cancelled request, produces no toast and keeps the
            // screen open.
            200 -> if (grantResults.isNotEmpty()) {
                val permissionToWrite = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val permissionToRead = grantResults[1] == PackageManager.PERMISSION_GRANTED
                // Both of the first two results must be granted; if either is denied, a toast is
                // shown and finish closes this screen.
                if (permissionToWrite && permissionToRead) {
                    Toast.makeText(this, "Permission Granted..", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Permission Denined.", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }
}
