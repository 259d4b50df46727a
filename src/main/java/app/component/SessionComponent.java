package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

/**
 * Stateless factory; create ignores the container and builds a new MlKitThreadPool.
 */
public final class SessionComponent implements ComponentFactory {
    public static final SessionComponent INSTANCE = new SessionComponent();

    @Override
    public Object create(ComponentContainer container) {
        return new MlKitThreadPool();
    }

    private SessionComponent() {}
}
