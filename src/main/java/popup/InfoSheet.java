package popup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that only informs; ToolbarClickListener kind 4 closes it.
 */
public final class InfoSheet extends BottomSheetDialogFragment {
    public static final int INSTANCE_ID = 0;
}
