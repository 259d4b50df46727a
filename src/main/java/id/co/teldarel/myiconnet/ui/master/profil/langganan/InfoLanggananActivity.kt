/*
 * Shows the user's subscriptions as a vertical list and can swap that list for a detail panel
 * about one product. onCreate attaches this view to the injected presenter and asks it to load
 * data. The presenter then calls back into the view methods: showSubscriptions fills the list or
 * shows an empty state, reloadAdapter and resetState add and remove paging on scroll, and
 * onRequestFinished and updateAdapter post a LanggananTaskRunnable to the list's queue.
 * showProductDetail hides the list, fills the labels from a ProdukDto, and builds a payment-method
 * list whose copy action puts a noVa value on the clipboard.
 */
package id.co.teldarel.myiconnet.ui.master.profil.langganan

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
import app.ui.langganan.adapter.LanggananAdapter
import app.ui.langganan.LanggananClickListener
import app.ui.langganan.LanggananPresenter
import app.ui.langganan.LanggananTaskRunnable
import app.ui.langganan.LanggananView
import util.EndlessScrollListener
import id.co.iconpln.icrm.customer.R
import id.co.teldarel.myiconnet.data.model.local.LanggananDto
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto
import id.co.teldarel.myiconnet.data.model.local.ProdukDto
import kotlinx.android.synthetic.main.activity_langganan.*
import javax.inject.Inject

class InfoLanggananActivity : BaseActivity() , LanggananView {

    @Inject lateinit var presenter: LanggananPresenter
    @Inject lateinit var adapter: LanggananAdapter
    @Inject lateinit var adapterBayar: PaymentMethodAdapter
    @Inject lateinit var layoutManager: LinearLayoutManager
    /**
     * A second layout manager is needed because a RecyclerView rejects a LayoutManager that is
     * already attached to another RecyclerView, and rv_langganan and rv_virtual_akun each need
     * one.
     */
    @Inject lateinit var layoutManagerMetode: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_langganan)


        layout_img_back.visibility = View.VISIBLE
        txt_member_toolbar_title.text = resources.getString(R.string.label_langganan)


        // attachView must come before loadData so that any presenter callback triggered by loading
        // has a view to reach.
        presenter.attachView(this)
        makeStatusBarTransparent()

        layout_img_back.setOnClickListener (
                ToolbarClickListener(
                        this@InfoLanggananActivity,
                        19 )
        )

        presenter.loadData( this@InfoLanggananActivity )

        // The listener, layout manager and adapter are set after loadData. Items that
        // showSubscriptions adds still go into this same injected adapter object, so they appear
        // once it is attached.
        adapter.listener = LanggananClickListener(this@InfoLanggananActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_langganan.layoutManager = layoutManager
        rv_langganan.adapter = adapter
    }

    override fun showInfoMessage(message: String) {
        showError(message)
    }

    override fun reloadAdapter() {
        // Each call registers one more listener and never removes earlier ones. Listeners pile up
        // across calls until resetState clears them all.
        rv_langganan.addOnScrollListener( object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // only request the next page while no load is in progress
                if (!adapter.isLoadingVisible)  presenter.init( this@InfoLanggananActivity )
            }
        })
    }

    override fun resetState() {
        rv_langganan.clearOnScrollListeners()
    }

    override fun showSubscriptions(list: ArrayList<LanggananDto>) {
        // For a non-empty list the adapter is cleared before adding, so three received items leave
        // exactly three rows rather than appending to the old page. For an empty list the adapter
        // keeps its old rows but the list view is hidden behind the empty view.
        if (list.size > 0){
            view_empty_list.visibility = View.GONE
            view_list_produk.visibility = View.VISIBLE
            adapter.clear()
            adapter.addItems(list)
        }
        else {
            view_empty_list.visibility = View.VISIBLE
            view_list_produk.visibility = View.GONE
        }
    }

    override fun onRequestFinished() {
        // The isDestroyed check skips posting once the activity is gone. updateAdapter posts with
        // 0 instead of 1 and has no such check.
        if (!isDestroyed) rv_langganan.post( LanggananTaskRunnable( this@InfoLanggananActivity, 1 ) )
    }

    override fun updateAdapter() {
        rv_langganan.post( LanggananTaskRunnable( this@InfoLanggananActivity, 0 ) )
    }

    override fun clearList() {
        adapter.clear()
    }

    override fun showProductDetail(dto: ProdukDto) {
        view_detail.visibility = View.VISIBLE
        view_list_produk.visibility = View.GONE

        // The toolbar title changes from the subscription label set in onCreate to the customer's
        // name while the detail panel is shown.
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
        // This runs after the earlier assignment to lbl_reseption, so that label ends up showing
        // representativeOffice.
        lbl_reseption.subTitle = dto.representativeOffice

        // Each call replaces adapterBayar, including the injected instance, with a fresh adapter
        // bound to this activity.
        adapterBayar = PaymentMethodAdapter( this@InfoLanggananActivity)
        adapterBayar.listener = object: OnItemClickListener<MetodePembayaranDto> {
            override fun onItemClick(position: Int, data: MetodePembayaranDto?, action: Int ) {
                // Only action 2 copies the value; any other action is ignored. data may be null,
                // in which case null is passed as the clip text.
                if(action == 2) {
                    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("text", data?.noVa)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this@InfoLanggananActivity, getString(R.string.label_copy_text), Toast.LENGTH_LONG).show()
                }
            }
        }

        layoutManagerMetode.orientation = LinearLayoutManager.VERTICAL
        rv_virtual_akun.layoutManager = layoutManagerMetode
        rv_virtual_akun.adapter = adapterBayar

        // dto.metodeBayar must be non-null, because the !! operator throws on null before any rows
        // are added.
        adapterBayar.clear()
        adapterBayar.addItems(
                dto.metodeBayar!!
        )
    }

    companion object {
        // The companion under the name the Java helpers read.
        @JvmField
        val companion = this
    }
}
