/*
 * Bottom sheet that collects a phone number or an email address for OTP delivery, depending on the
 * inputMethod string. showSheet records the method after requesting display. onViewCreated later
 * reads it to pick the label, input type and hint, styles the field's background, and attaches a
 * text watcher and the send button's click handler. Views are found through findViewCached, whose
 * id-to-view cache is emptied in onDestroyView.
 */
package app.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import accountlink.ToolbarClickListener;

import id.co.teldarel.myiconnet.util.widget.ButtonLoading;
import id.co.teldarel.myiconnet.util.widget.InputEditText;
import id.co.iconpln.icrm.customer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.TextChangeListener;

import util.EmptyListsHolder;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class OtpMethodSheet extends BottomSheetDialogFragment {
    public static final int REQUEST_CODE = 0;

    @Inject
    public EmptyListsHolder presenter;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public OtpMethodListener listener;
    /**
     * The value "1" selects phone input; any other value, including the default empty string,
     * selects email input.
     */
    public String inputMethod = "";

    public static interface OtpMethodListener {
        void onMethodSelected(String str, String str2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_metode_otp_bottom_sheet, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findViewCached goes through getView(), which the fragment has already set by the time
        // onViewCreated runs, so this lookup finds the field.
        final InputEditText inputEditText = (InputEditText) findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_metode_otp);
        TextInputEditText otpEditText = inputEditText.getTextInputEditText();
        Context contextRequireContext = requireContext();
        otpEditText.setBackground(ContextCompat.getDrawable(contextRequireContext, id.co.iconpln.icrm.customer.R.drawable.bg_rounded_search_munsel));
        // This second lookup of the same field is served from the viewCache entry stored by the
        // lookup above.
        TextInputEditText editText = ((InputEditText) findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_metode_otp)).getTextInputEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "txt_input_metode_otp.getEditText()");
        // Restores the default background whenever the text changes.
        Function1<String, Unit> onTextChanged = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ((InputEditText) findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_metode_otp)).getEditText().setBackground(ContextCompat.getDrawable(requireContext(), id.co.iconpln.icrm.customer.R.drawable.bg_rounded_search_munsel));
                return Unit.INSTANCE;
            }
        };
        // The callback built above is handed to TextChangeListener together with the inner edit
        // text it is attached to.
        editText.addTextChangedListener(new TextChangeListener(onTextChanged, editText));
        // Reads inputMethod as assigned by showSheet. Phone mode sets input type 2 with the phone
        // label and hint; otherwise it sets input type 32 with the email label and hint. In both
        // cases the send button then gets a ToolbarClickListener built with this sheet and 1.
        if (Intrinsics.areEqual(this.inputMethod, "1")) {
            ((AppCompatTextView) findViewCached(id.co.iconpln.icrm.customer.R.id.lbl_hint_input_metode_nilai)).setText(getResources().getString(id.co.iconpln.icrm.customer.R.string.label_nomor_ponsel));
            ((InputEditText) findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_metode_otp)).setInputType(2);
            ((InputEditText) findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_metode_otp)).setHint(getResources().getString(id.co.iconpln.icrm.customer.R.string.label_hint_masukkan_nomor_ponsel));
        } else {
            ((AppCompatTextView) findViewCached(id.co.iconpln.icrm.customer.R.id.lbl_hint_input_metode_nilai)).setText(getResources().getString(id.co.iconpln.icrm.customer.R.string.label_email));
            ((InputEditText) findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_metode_otp)).setInputType(32);
            ((InputEditText) findViewCached(id.co.iconpln.icrm.customer.R.id.txt_input_metode_otp)).setHint(getResources().getString(id.co.iconpln.icrm.customer.R.string.label_hint_masukkan_email));
        }
        ((ButtonLoading) findViewCached(id.co.iconpln.icrm.customer.R.id.btn_send_kode_otp)).setOnClickListener(new ToolbarClickListener(this, 1));
    }

    /**
     * Returns a cached view when present, otherwise searches getView() and caches only non-null
     * results; it returns null while no view exists.
     */
    public View findViewCached(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View viewFindViewById = rootView.findViewById(viewId);
        if (viewFindViewById == null) {
            return viewFindViewById;
        }
        linkedHashMap.put(Integer.valueOf(viewId), viewFindViewById);
        return viewFindViewById;
    }

    /**
     * show() commits its transaction asynchronously, so inputMethod is assigned before
     * onViewCreated reads it, even though the assignment comes after the call. When the sheet is
     * already visible it returns early and leaves inputMethod unchanged.
     */
    public final void showSheet(FragmentManager fragmentManager, String inputMethod) {
        if (isVisible()) {
            return;
        }
        show(fragmentManager, getTag());
        this.inputMethod = inputMethod;
    }
}
