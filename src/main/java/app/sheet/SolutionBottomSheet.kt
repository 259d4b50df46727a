/*
 * Shows a bottom sheet that cannot be cancelled or dragged, with a title, a category name and
 * kategori's panduanHtml rendered as HTML with images. The caller sets kategori and judulSolusi
 * before the view is created, and onViewCreated reads them once to fill the labels. The next,
 * cancel and close buttons each get a SheetButtonListener with its own code. The sheet also
 * registers itself as a scroll listener so it can measure how far the text is from its end.
 */
package app.sheet

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import ext.ImageGetter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto
import id.co.teldarel.myiconnet.util.widget.ButtonLoading
import id.co.iconpln.icrm.customer.R

class SolutionBottomSheet : BottomSheetDialogFragment(), View.OnTouchListener,
    ViewTreeObserver.OnScrollChangedListener {

    @JvmField
    var listener: SolutionActionListener? = null

    /**
     * When kategori is null the labels keep their layout text, and judulSolusi is only shown when
     * kategori is not null.
     */
    @JvmField
    var kategori: KategoriGangguanDto? = null
    @JvmField
    var judulSolusi: String? = null

    interface SolutionActionListener {
        fun onCancelClicked()
        fun onNextClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_layout_soslusi_laporan,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val behavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(
                requireView().parent as View
            )
        requireView().run {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Disabling dragging, together with setCancelable(false) below, keeps the sheet from
            // being swiped or tapped away.
            behavior.isDraggable = false


            findViewById<NestedScrollView>(R.id.nested_solustion)
                .viewTreeObserver.addOnScrollChangedListener(this@SolutionBottomSheet)

            // The codes derive from DEFAULT_VALUE: next gets 0, cancel 1 and close 2, so changing
            // DEFAULT_VALUE shifts all three.
            findViewById<ButtonLoading>(R.id.btn_next).setOnClickListener(
                SheetButtonListener(this@SolutionBottomSheet, DEFAULT_VALUE))
            findViewById<ButtonLoading>(R.id.btn_cancel).setOnClickListener(
                SheetButtonListener(this@SolutionBottomSheet, DEFAULT_VALUE + 1))
            findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener(
                SheetButtonListener(this@SolutionBottomSheet, DEFAULT_VALUE + 2))

            if (dialog?.window != null) {
                dialog?.setCancelable(false)
            }

            kategori?.let {
                findViewById<AppCompatTextView>(R.id.lbl_judulkategori_solusi).text = judulSolusi
                findViewById<AppCompatTextView>(R.id.lbl_subkategori_solusi).text = it.namaKategori

                // API 24 and up use the flags overload with FROM_HTML_MODE_COMPACT, which
                // separates block elements by a single line break. Older releases fall back to the
                // legacy overload. A null tag handler leaves unknown tags unhandled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<AppCompatTextView>(R.id.lbl_jawaban).text =
                        Html.fromHtml(
                            it.panduanHtml,
                            Html.FROM_HTML_MODE_COMPACT,
                            ImageGetter(this@SolutionBottomSheet.resources, findViewById(R.id.lbl_jawaban)),
                            null
                        )
                } else {
                    findViewById<AppCompatTextView>(R.id.lbl_jawaban).text =
                        Html.fromHtml(
                            it.panduanHtml,
                            ImageGetter(this@SolutionBottomSheet.resources, findViewById(R.id.lbl_jawaban)),
                            null)
                }
            }
        }
    }

    /**
     * Worked example: if the last child's bottom is 2000 px, the viewport height 800 px and
     * scrollY 1200 px, diff is 0 and the end is reached; with scrollY 1000 px, diff is 200 px
     * still to scroll.
     */
    override fun onScrollChanged() {
        requireView().run {
            val view =
                findViewById<NestedScrollView>(R.id.nested_solustion)

            // remaining distance to the end of the content
            val diff = view.getChildAt(view.childCount - 1).bottom - (view.height +
                    view.scrollY)
        }
    }


    /**
     * Returning false leaves the touch unconsumed, so it continues to normal handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }

    override
    fun onDestroyView() = super.onDestroyView()

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
