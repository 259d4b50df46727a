/*
 * Shows a bottom-sheet dialog with a title and a message above one button, fully expanded and not
 * cancelable by back press or outside tap. A caller passes the texts to show, which stores them in
 * properties, and onViewCreated later copies title and message into the two labels.
 * DialogFragment.show only commits a fragment transaction, so the view is created after those
 * assignments and text set in the same call still appears.
 */
package app.sheet

import accountlink.ToolbarClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.teldarel.myiconnet.util.widget.ButtonLoading
import id.co.iconpln.icrm.customer.R

class MessageBottomSheet : BottomSheetDialogFragment() {

    var listener: MessageConfirmListener? = null

    var title : String? = null
    var message : String? = null
    var buttonText : String? = null

    interface MessageConfirmListener {
        fun onMessageConfirmed(buttonText: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_message_bottom_sheet,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated layout's parent is the sheet container that carries the behavior; from
        // throws if that parent has none.
        val behavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(
                requireView().parent as View
            )
        return requireView().run {
            findViewById<ButtonLoading>(R.id.button_tanks).setOnClickListener(
                ToolbarClickListener(this@MessageBottomSheet, 2))

            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            if (dialog?.window != null) {
                dialog?.setCancelable(false)
            }
            findViewById<AppCompatTextView>(R.id.lbl_title_pesan).text = title
            findViewById<AppCompatTextView>(R.id.lbl_message).text = message
        }
    }

    fun show(manager: FragmentManager, title:String?, message: String?, buttonText: String?) {
        // The isVisible guard skips a second show while the sheet is already on screen, so the
        // first texts stay in place.
        if (!isVisible) {
            show(manager, tag)
            this.title = title
            this.message = message
            this.buttonText = buttonText
        }
    }

    override
    fun onDestroyView() = super.onDestroyView()

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
