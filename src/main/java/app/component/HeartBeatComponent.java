/*
 * Singleton ComponentFactory that builds a new RemoteModelManager on each create call and feeds it
 * the container's set of RemoteModelManagerRegistration entries; the private constructor keeps
 * INSTANCE as the sole instance.
 */
package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.model.RemoteModelManager;

import java.util.Set;

public final class HeartBeatComponent implements ComponentFactory {
    public static final HeartBeatComponent INSTANCE = new HeartBeatComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The set the container returns for RemoteModelManagerRegistration is handed to
        // RemoteModelManager.
        Set set = container.setOf(RemoteModelManager.RemoteModelManagerRegistration.class);
        return new RemoteModelManager(set);
    }

    private HeartBeatComponent() {}
}
