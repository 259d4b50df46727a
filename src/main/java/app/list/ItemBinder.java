/*
 * Declares a callback that binds one item at a given list position.
 */
package app.list;

public interface ItemBinder<T> {
    void onBind(T item, int position);
}
