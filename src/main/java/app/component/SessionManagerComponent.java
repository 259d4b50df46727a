/*
 * Singleton ComponentFactory that builds an ExecutorSelector on each create call. It passes a
 * MlKitThreadPool provider rather than a pool, so the pool is obtained only when the selector
 * calls the provider; the private constructor keeps INSTANCE as the only instance.
 */
package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class SessionManagerComponent implements ComponentFactory {
    public static final SessionManagerComponent INSTANCE = new SessionManagerComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The provider the container returns for MlKitThreadPool is passed to the
        // ExecutorSelector constructor.
        ExecutorSelector holder =
                new ExecutorSelector(
                        container.getProvider(MlKitThreadPool.class));
        return holder;
    }

    private SessionManagerComponent() {}
}
