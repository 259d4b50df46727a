/*
 * Singleton ComponentFactory that depends on MlKitContext and produces a zzg from it each time
 * create runs; the private constructor leaves INSTANCE as the only way to reach it.
 */
package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.model.zzg;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class LoggingComponent implements ComponentFactory {
    public static final LoggingComponent INSTANCE = new LoggingComponent();

    @Override
    public Object create(ComponentContainer container) {
        // MlKitContext is looked up first and handed to the custom-model manager zzg.
        MlKitContext tag = container.get(MlKitContext.class);
        zzg bridge = new zzg(tag);
        return bridge;
    }

    private LoggingComponent() {}
}
