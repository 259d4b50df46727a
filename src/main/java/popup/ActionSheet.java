package popup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet with one action; ToolbarClickListener kind 5 calls listener.onAction() and then
 * closes it.
 */
public final class ActionSheet extends BottomSheetDialogFragment {
    public static final int INSTANCE_ID = 0;
    public Listener listener;

    public interface Listener {
        void onAction();
    }
}
