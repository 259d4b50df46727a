/*
 * Component factory for the Firebase component container. Each create call builds a new
 * MlSdkInstanceId from the container's Context, and the shared INSTANCE is the factory the
 * component registration uses.
 */
package mlkit.runtime;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Factory for creating a per-install instance id. */
public final class KeyValueComponentFactory implements ComponentFactory {

    public static final KeyValueComponentFactory INSTANCE = new KeyValueComponentFactory();

    private KeyValueComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new MlSdkInstanceId(container.get(Context.class));
    }
}
