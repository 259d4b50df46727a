/*
 * Returns a random UUID that is created on first request and then stored in a private
 * SharedPreferences file, so later calls and later app runs get the same id. A static block
 * registers the class as a Firebase component built by KeyValueComponentFactory.
 */
package mlkit.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/** Persists a per-install instance id for ML SDK to the SharedPreferences file. */
public final class MlSdkInstanceId {
    public final Context context;

    public static final Component<?> COMPONENT;

    /**
     * Synchronized so two threads on one instance cannot both find no id and store different
     * UUIDs. apply writes to disk asynchronously, but the in-memory preferences already hold the
     * new value for later reads.
     */
    public final synchronized String getInstanceId() {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("com.google.mlkit.internal", 0);
        String instanceId = sharedPreferences.getString("ml_sdk_instance_id", null);
        if (instanceId != null) {
            return instanceId;
        }

        instanceId = UUID.randomUUID().toString();
        context
                .getSharedPreferences("com.google.mlkit.internal", 0)
                .edit()
                .putString("ml_sdk_instance_id", instanceId)
                .apply();

        return instanceId;
    }

    public MlSdkInstanceId(Context context) {
        this.context = context;
    }

    static {
        Component.Builder builder =
                Component.builder(MlSdkInstanceId.class);
        // Both MlKitContext and Context are declared, though the factory only reads Context.
        builder.add(Dependency.required(MlKitContext.class));
        builder.add(Dependency.required(Context.class));
        builder.factory(KeyValueComponentFactory.INSTANCE);
        COMPONENT = builder.build();
    }

}
