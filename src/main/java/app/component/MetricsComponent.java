package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

public final class MetricsComponent implements ComponentFactory {
    public static final MetricsComponent INSTANCE = new MetricsComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The cast requires a RestrictedComponentContainer; what c returns for aa.a_2 goes to
        // ba.c_2.a_2.
        return new ba.c_2.a_2(((RestrictedComponentContainer) container).c(aa.a_2.class));
    }

    private MetricsComponent() {}
}
