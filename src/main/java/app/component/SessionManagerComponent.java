package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class SessionManagerComponent implements ComponentFactory {
    public static final SessionManagerComponent INSTANCE = new SessionManagerComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The cast requires a RestrictedComponentContainer; what c returns for ca.i_2 is passed to
        // the ca.d_2 constructor.
        ca.d_2 holder =
                new ca.d_2(
                        ((RestrictedComponentContainer) container).c(ca.i_2.class));
        return holder;
    }

    private SessionManagerComponent() {}
}
