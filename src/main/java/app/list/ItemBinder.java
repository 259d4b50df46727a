package app.list;

public interface ItemBinder<T> {
    /**
     * item is untyped, so implementations cast it themselves.
     */
    void onBind(Object item, int position);
}
