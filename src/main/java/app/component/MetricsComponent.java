/*
 * Singleton ComponentFactory that returns a RemoteModelManagerRegistration tying CustomRemoteModel
 * to zzg. It hands over a Provider instead of a zzg instance, so the zzg lookup happens only when
 * that provider's get is called.
 */
package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.model.zzg;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;

public final class MetricsComponent implements ComponentFactory {
    public static final MetricsComponent INSTANCE = new MetricsComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The provider the container returns for zzg goes to RemoteModelManagerRegistration.
        return new RemoteModelManager.RemoteModelManagerRegistration(
                CustomRemoteModel.class, container.getProvider(zzg.class));
    }

    private MetricsComponent() {}
}
