/*
 * Lists offered service packages handed over as a list of PaketOfferDto under the "LIST_LAYANAN"
 * key. createIntent stores the list, and onCreate reads it back. The first item's idLayanan
 * decides the adapter for the whole list, so a mixed list is shown entirely with whichever adapter
 * the first item picks. Both branches share the injected layout manager in vertical orientation
 * and differ only in adapter and click handler.
 */
package id.co.teldarel.myiconnet.ui.layanan.layananlist

import accountlink.ToolbarClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto
import id.co.iconpln.icrm.customer.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_list_layanan.*
import layanan.list.LayananItemClickHandler
import layanan.list.LayananItemClickListener
import layanan.list.LayananListView
import app.offer.AddonOfferAdapter
import app.offer.InternetOfferAdapter

class LayananListActivity: BaseActivity() {

    /**
     * Typed as LayananListView, yet used as the presenter through attachView in onCreate.
     */
    @Inject
    lateinit var presenter: LayananListView

    @Inject
    lateinit var adapterLayananInternet: InternetOfferAdapter

    @Inject
    lateinit var adapterLayananAddon: AddonOfferAdapter

    @Inject
    lateinit var layoutLayanan: LinearLayoutManager



    companion object {

        /**
         * The list travels as a Serializable extra, and a null list makes the cast in onCreate
         * fail.
         */
        fun createIntent(context: Context?, list: ArrayList<PaketOfferDto>?) : Intent {
            val intent = Intent(context, LayananListActivity::class.java)
            intent.putExtra("LIST_LAYANAN",list)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_layanan)

        val title = findViewById<AppCompatTextView>(R.id.txt_member_toolbar_title)
        title.text = resources.getString(R.string.label_layanan_produk_internet)
        val toolbar = findViewById<LinearLayoutCompat>(R.id.layout_img_back)
        toolbar.visibility = View.VISIBLE
        presenter.attachView(this)
        makeStatusBarTransparent()
        toolbar.setOnClickListener(ToolbarClickListener(this, 9))

        // item[0] below requires a non-empty list, so an empty one throws before any adapter is
        // set.
        val item = intent.getSerializableExtra("LIST_LAYANAN") as java.util.ArrayList<PaketOfferDto>

        // "10" is the internet service; anything else uses the add-on list
        if(item[0].idLayanan == "10")
        {
            // For example, a first item with idLayanan "10" selects the internet adapter with
            // LayananItemClickListener. Any other value, such as "20", goes to the add-on adapter
            // with LayananItemClickHandler.
            adapterLayananInternet.listener = LayananItemClickListener(this)
            val type = LinearLayoutManager.VERTICAL
            layoutLayanan.orientation = type

            recycler_view_list_layanan.layoutManager = layoutLayanan
            recycler_view_list_layanan.adapter = adapterLayananInternet
            // Clearing before addItems makes the adapter hold exactly this list, whatever it held
            // before.
            adapterLayananInternet.clear()
            adapterLayananInternet.addItems(item)
        }else {
            adapterLayananAddon.listener = LayananItemClickHandler(this)
            val type = LinearLayoutManager.VERTICAL
            layoutLayanan.orientation = type

            recycler_view_list_layanan.layoutManager = layoutLayanan
            recycler_view_list_layanan.adapter = adapterLayananAddon
            adapterLayananAddon.clear()
            adapterLayananAddon.addItems(item)
        }


    }


}
