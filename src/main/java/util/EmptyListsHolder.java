/*
 * The constructor allocates two ArrayList objects and keeps neither, so an instance holds no
 * state.
 */
package util;

import java.util.ArrayList;

public final class EmptyListsHolder {

    public EmptyListsHolder() {
        new ArrayList<>();
        new ArrayList<>();
    }
}
