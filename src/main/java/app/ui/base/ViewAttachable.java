package app.ui.base;

/**
 * Implemented by presenters; V is the form view type the presenter drives.
 */
public interface ViewAttachable<V extends FormView> {
    /**
     * Attaches the view to the presenter.
     *
     * @param view The view to be attached.
     */
    void attachView(V view);

}
