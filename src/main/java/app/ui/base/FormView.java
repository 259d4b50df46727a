package app.ui.base;

/**
 * Callbacks a presenter uses to drive a form screen's loading, messages and submit state.
 */
public interface FormView {
    void showLoading();

    /**
     * Displays an error message.
     * @param error The error message to be displayed.
     */
    void showError(String error);

    void hideLoading();

    void showMessage(String message);

    void showWarning(String message);

    void resetForm();

    void closeDialog();

    void setSubmitEnabled(String text, boolean enabled);

    public void showToast(String message);

}
