/*
 * Presenter contract for report history: it attaches a ReportListView and can show loading.
 */
package app.report.history;

import app.ui.base.ViewAttachable;

public interface ReportHistoryView extends ViewAttachable<ReportListView> {
    void showLoading();
}
