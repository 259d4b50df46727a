package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class CrashReporterComponent implements ComponentFactory {
    public static final CrashReporterComponent INSTANCE = new CrashReporterComponent();

    @Override
    public Object create(ComponentContainer container) {
        // Returns whatever ca.a_2.a() returns; the container is not consulted.
        return ca.a_2.a();
    }

    private CrashReporterComponent() {}
}
