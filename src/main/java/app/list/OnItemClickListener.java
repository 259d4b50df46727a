package app.list;

import android.view.View;

public interface OnItemClickListener<T> {
    /**
     * viewId identifies the clicked view or action; item can be null for rows bound past the end
     * of the list.
     */
    void onItemClick(int position, T item, int viewId);

    final class OnItemClickDispatcher  {


        // Forwards the click to the listener; the remaining parameters are not used.
        public static void dispatchItemClick(OnItemClickListener listener, int position, Object item, int viewId, View view, String idRes, boolean startActivity, int i, Object obj) {
            // listener must be non-null, or this throws NullPointerException.
            listener.onItemClick(position, item,viewId);
        }
    }
}
