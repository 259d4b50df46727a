package layanan.list;

import app.ui.base.ViewAttachable;

/**
 * Presenter contract whose attached view type is left as Object.
 */
public interface LayananListView extends ViewAttachable<Object> { }
