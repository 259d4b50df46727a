package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class LoggingComponent implements ComponentFactory {
    public static final LoggingComponent INSTANCE = new LoggingComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The cast requires a RestrictedComponentContainer; ca.h_2 is looked up before aa.a_2 is
        // built.
        ca.h_2 tag = ((RestrictedComponentContainer) container).a(ca.h_2.class);
        aa.a_2 bridge = new aa.a_2();
        return bridge;
    }

    private LoggingComponent() {}
}
