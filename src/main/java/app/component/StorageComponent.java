package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

/**
 * Stateless factory with one shared INSTANCE and a private constructor.
 */
public final class StorageComponent implements ComponentFactory {
    public static final StorageComponent INSTANCE = new StorageComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The cast requires a RestrictedComponentContainer; ca.h_2 is looked up before da.b_2 is
        // built.
        ca.h_2 tag = ((RestrictedComponentContainer) container).a(ca.h_2.class);
        return new da.b_2();
    }

    private StorageComponent() {}
}
