package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class AnalyticsComponent implements ComponentFactory {
    public static final AnalyticsComponent INSTANCE = new AnalyticsComponent();

    @Override
    public Object create(ComponentContainer container) {
        // Builds ca.b_2 from the container's ca.a_2 and a fixed second argument of 0.
        return new ca.b_2(((RestrictedComponentContainer) container).a(ca.a_2.class), 0);
    }

    private AnalyticsComponent() {}
}
