/*
 * Firebase ComponentFactory singleton whose create asks the container for the Cleaner and wraps it
 * in a new CloseGuard.Factory; the private constructor leaves INSTANCE as the only instance.
 */
package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

public final class AnalyticsComponent implements ComponentFactory {
    public static final AnalyticsComponent INSTANCE = new AnalyticsComponent();

    @Override
    public Object create(ComponentContainer container) {
        // Builds CloseGuard.Factory from the container's Cleaner.
        return new CloseGuard.Factory(container.get(Cleaner.class));
    }

    private AnalyticsComponent() {}
}
