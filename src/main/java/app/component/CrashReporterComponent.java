/*
 * Singleton ComponentFactory that supplies a Cleaner by calling Cleaner.create() on each create
 * call, with no dependency on other components; the private constructor keeps INSTANCE as the only
 * instance.
 */
package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;

public final class CrashReporterComponent implements ComponentFactory {
    public static final CrashReporterComponent INSTANCE = new CrashReporterComponent();

    @Override
    public Object create(ComponentContainer container) {
        // Returns whatever Cleaner.create() returns; the container is not consulted.
        return Cleaner.create();
    }

    private CrashReporterComponent() {}
}
