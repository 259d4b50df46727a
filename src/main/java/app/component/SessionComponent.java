package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless factory; create ignores the container and builds a new ca.i_2.
 */
public final class SessionComponent implements ComponentFactory {
    public static final SessionComponent INSTANCE = new SessionComponent();

    @Override
    public Object create(ComponentContainer container) {
        return new ca.i_2();
    }

    private SessionComponent() {}
}
