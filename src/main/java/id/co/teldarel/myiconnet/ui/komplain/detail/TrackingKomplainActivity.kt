/*
 * Shows the tracking screen for one complaint ticket. onCreate reads the ticket passed under the
 * "tiket" extra, fills the header labels from it and asks the presenter for the tracking steps.
 * The presenter reports back through showTrackingList or showError4. The presenter must be
 * attached before showTrackingSummary is called so that it already holds this view when it
 * answers. The injected adapter and layout manager are wired into the recycler after the request,
 * which still works because showTrackingList fills that same adapter instance.
 */
package id.co.teldarel.myiconnet.ui.komplain.detail

import accountlink.ToolbarClickListener
import activation.ActivationTrackingAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto
import id.co.teldarel.myiconnet.data.model.local.KomplainDto
import id.co.iconpln.icrm.customer.R
import kotlinx.android.synthetic.main.activity_tracking_komplain.*
import tracking.TrackingItemCallback
import tracking.TrackingKomplainPresenter
import tracking.TrackingKomplainView
import javax.inject.Inject

class TrackingKomplainActivity: BaseActivity(), TrackingKomplainView {

    @Inject
    lateinit var presenter: TrackingKomplainPresenter

    @Inject
    lateinit var adapter: ActivationTrackingAdapter

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    companion object {
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_komplain)
        val toolbar = findViewById<LinearLayoutCompat>(R.id.layout_img_back)
        toolbar.visibility = View.VISIBLE
        val title = findViewById<AppCompatTextView>(R.id.txt_member_toolbar_title)
        title.text = resources.getString(R.string.label_lacak_komplain)
        presenter.attachView(this)
        makeStatusBarTransparent()
        toolbar.setOnClickListener(ToolbarClickListener(this, 7))
        // The cast throws if the extra is missing or is not a KomplainDto, and the !! below throws
        // when the ticket has no idTiket.
        val item = intent.getSerializableExtra("tiket") as KomplainDto
        lbl_nama_layanan.text = item.namaLayananProduk
        lbl_jenis_tiket.text = item.jenisGangguan
        lbl_activation_tracking_id_permohonan.text = item.idTiket
        lbl_nama_petugas.text = item.namaPetugas
        presenter.showTrackingSummary(this, item.idjenisTracking, item.idTiket!!)


        val type = LinearLayoutManager.VERTICAL
        adapter.listener = TrackingItemCallback()
        layoutManager.orientation = type

        recycler_view_activation_tracking.layoutManager = layoutManager
        recycler_view_activation_tracking.adapter = adapter



    }

    /**
     * Clearing first means a repeated result replaces the shown steps instead of being appended to
     * them.
     */
    override fun showTrackingList(list: ArrayList<ActivationTrackingDto>) {
        adapter.clear()
        adapter.addItems(list)
    }

    override fun showError4(message: String?) {
        showWarning(message)
    }

}
