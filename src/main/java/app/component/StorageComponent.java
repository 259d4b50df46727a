/*
 * Singleton ComponentFactory whose create depends on MlKitContext and returns a new
 * ModelFileHelper built around it; the private constructor keeps INSTANCE as the only instance.
 */
package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

public final class StorageComponent implements ComponentFactory {
    public static final StorageComponent INSTANCE = new StorageComponent();

    @Override
    public Object create(ComponentContainer container) {
        // MlKitContext is looked up and handed to ModelFileHelper.
        MlKitContext tag = container.get(MlKitContext.class);
        return new ModelFileHelper(tag);
    }

    private StorageComponent() {}
}
