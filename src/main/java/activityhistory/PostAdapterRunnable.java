/*
 * Adapter action that the fragment posts to its recycler view: kind 0 hides the adapter's loading
 * row, and any other kind shows it.
 */
package activityhistory;

public final class PostAdapterRunnable implements Runnable {
    public final int kind;
    public final ActivityHistoryFragment fragment;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.getAdapter().hideLoading();
                return;
            default:
                fragment.getAdapter().showLoading();
                return;
        }
    }

    public PostAdapterRunnable(ActivityHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
