/*
 * Shows a bottom sheet holding an OTP input field, opened fully expanded. onViewCreated takes the
 * sheet behavior from the inflated view's parent, expands it, and then registers a listener on the
 * input.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.teldarel.myiconnet.util.widget.InputeEditextOtp
import id.co.iconpln.icrm.customer.R

class OtpBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.layout_bottom_sheet_otp,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val behavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(
                requireView().parent as View
            )
        return requireView().run {
            // STATE_EXPANDED opens the sheet to its full height rather than the collapsed peek
            // height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            findViewById<InputeEditextOtp>(R.id.input_otp).setListener(object : InputeEditextOtp.OtpListener {
                override fun onOtpComplete(value: String) {

                }
            })

        }
    }

    override
    fun onDestroyView() = super.onDestroyView()

}
