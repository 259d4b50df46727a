package ui.export;

/**
 * One handler serves every row of a FileListAdapter, so the debounce spans rows.
 */
public abstract class DebouncedClickHandler {
    // Uptime of the previous click, used to drop rapid repeats
    public long lastClickTime = 0;

    public abstract void onItemClicked(int index);
}
