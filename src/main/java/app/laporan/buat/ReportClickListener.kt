/*
 * Runs one of several fixed actions on click, chosen by the integer given at construction: 0 goes
 * back, 1 copies the ticket id to the clipboard and shows a toast, and any other value has the
 * presenter open a document. Each branch reads the activity's trackingDashboard when the click
 * happens.
 */
package app.laporan.buat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity
import id.co.iconpln.icrm.customer.R

class ReportClickListener constructor(private val activity: BuatLaporanActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // trackingDashboard must be set before this branch runs, because !! throws on
                // null.
                val clip = ClipData.newPlainText("text", activity.trackingDashboard!!.idTiket)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, activity.getString(R.string.label_copy_text), Toast.LENGTH_LONG).show()
            }
            else -> {
                activity.presenter
                        .openDocument(
                                activity,
                                activity.trackingDashboard?.idJenisTracking,
                                activity.trackingDashboard?.idTiket!!
                        )
            }
        }
    }
}
