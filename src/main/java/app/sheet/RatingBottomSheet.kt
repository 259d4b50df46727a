/*
 * Shows a bottom sheet for rating a ticket record. The host sets ratingPetugas, and optionally
 * listener and starRating, before the sheet is shown. onCreateView inflates the layout, and
 * onViewCreated fills the labels, loads the photo and wires the listeners. The comment watcher
 * enables or disables btn_kirim using starRating and the text length, so starRating must be
 * current whenever the text changes. Rating-bar changes and button clicks both go to handlers that
 * are given this fragment.
 */
package app.sheet

import accountlink.ToolbarClickListener
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto
import id.co.iconpln.icrm.customer.R
import kotlinx.android.synthetic.main.layout_bottom_sheet_rate.*

class RatingBottomSheet : BottomSheetDialogFragment() {
    // Only onViewCreated reads this, so it must be set before the view is created. Every field is
    // read with ?., so a null record leaves the texts null.
    var ratingPetugas:RatingPetugasDto? = null
    @JvmField
    var listener: RatingListener? = null
    // The default of 5 is above 3, so the button can be enabled without any comment.
    @JvmField
    var starRating: Int = 5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetBehavior belongs to the container that holds this fragment's view, so the
        // parent is passed rather than the view itself.
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        // Opens the sheet at full height instead of the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            appCompatRatingBar.rating = 5F
            edt_comment.setText("")
        }

        tv_name.text = ratingPetugas?.namaPetugas
        lbl_tiket.text = ratingPetugas?.label
        tv_ticket_number.text = ratingPetugas?.noTiket
        lbl_tanggal.text = ratingPetugas?.labeltanggal
        tv_time_done.text = ratingPetugas?.tanggalSelesai
        ticket_type.text = ratingPetugas?.keteranganJenis
        lbl_jenis.text = ratingPetugas?.LabelJenis
        edt_comment.imeOptions = EditorInfo.IME_ACTION_DONE
        edt_comment.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // A null or empty LabelJenis hides the view_id_tiket row, including when ratingPetugas
        // itself is null.
        if (ratingPetugas?.LabelJenis.isNullOrEmpty()){
            view_id_tiket.visibility = View.GONE
        }else{
            view_id_tiket.visibility = View.VISIBLE
        }
        Glide.with(context!!)
            .load(ratingPetugas?.fotoPetugas)
            .placeholder(R.drawable.ic_empty_user_profile)
            .into(img_profile)
        edt_comment.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current length over 200, so typing "abc" shows 3/200.
                total_char.text = "${s.toString().length}/200"
            }

            // For example, with starRating 4 any text enables the button. With starRating 3, "ok"
            // (2 characters) disables it, and a 12-character comment enables it and hides the
            // message.
            override fun afterTextChanged(s: Editable?) {
                // A rating above 3 needs no comment; otherwise a comment is required
                if (starRating > 3){
                    btn_kirim.setClickAble(true)
                    btn_kirim.setStyle(6)
                    lbl_msg_invalid.visibility = View.GONE
                }else{
                    if (s.toString().isEmpty()){
                        // The label is shown with whatever text it currently has.
                        lbl_msg_invalid.visibility = View.VISIBLE
                        btn_kirim.setClickAble(false)
                        btn_kirim.setStyle(5)
                    }else if (s.toString().length < 10){
                        // Text of 1–9 characters shows the minimum-length message and disables
                        // the button.
                        lbl_msg_invalid.text = getString(R.string.label_minimum_10_karakter)
                        lbl_msg_invalid.visibility = View.VISIBLE
                        btn_kirim.setClickAble(false)
                        btn_kirim.setStyle(5)
                    }
                    else{
                        lbl_msg_invalid.visibility = View.GONE
                        btn_kirim.setClickAble(true)
                        btn_kirim.setStyle(6)
                    }

                }
            }

        })
        appCompatRatingBar.setOnRatingBarChangeListener(RatingChangeListener(this))
        btn_kirim.setOnClickListener(ToolbarClickListener(this, 3))
        val requestManager = Glide.with(requireContext())
        requestManager
            .load(ratingPetugas?.fotoPetugas)
            .into(img_profile)

    }
    companion object {
        const val ZERO_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.layout_bottom_sheet_rate,container,false)
    }

    // The host implements this to receive a success or failure message, or notice that the sheet
    // was dismissed.
    interface RatingListener {
        fun onRatingSubmitted(message:String)
        fun onDismissed()
        fun onRatingFailed(message: String)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
