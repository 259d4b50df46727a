/*
 * Handles the item actions of the payment method list for its activity. It copies a value to the
 * clipboard with a confirming toast, or opens the detail screen for a chosen entry.
 */
package app.payment.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.payment.PaymentMethodAdapter
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto
import id.co.teldarel.myiconnet.ui.metode.MetodePembayaranActivity
import id.co.teldarel.myiconnet.ui.metode.detail.DetailMetodeBayarActivity
import id.co.iconpln.icrm.customer.R

class PaymentMethodCallbacks(private val activity: MetodePembayaranActivity) :
    PaymentMethodAdapter.PaymentMethodListener {

    override fun copyToClipboard(text: String?) {
        val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(activity, activity.getString(R.string.label_copy_text), Toast.LENGTH_LONG).show()
    }

    override fun openDetail(dto: MetodePembayaranDto?) {
        val intent = Intent(activity, DetailMetodeBayarActivity::class.java)
        // The extra key is the class's simple name, so the detail screen must read it under that
        // same key. A null dto is stored as a null extra.
        intent.putExtra(MetodePembayaranDto::class.simpleName, dto)
        activity.startActivity(intent)
    }

}
