/*
 * Holds a map of extensions and hands out one process-wide registry, which is the shared empty
 * registry unless another instance was stored in the public global field first.
 */
package app.auth.codec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY_INSTANCE = new ExtensionRegistry(true);
    /**
     * Volatile so the unlocked first read in getGlobalInstance sees a fully built registry that
     * another thread published.
     */
    public static volatile ExtensionRegistry globalInstance;

    public final Map extensions;

    public ExtensionRegistry() {
        this.extensions = new HashMap();
    }

    public ExtensionRegistry(boolean z) {
        // The flag's value is never read, so every call to this constructor gets the immutable
        // empty map.
        this.extensions = Collections.emptyMap();
    }

    public static ExtensionRegistry getGlobalInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            // The second check under the class lock stops two threads that both saw null from each
            // publishing a registry.
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    extensionRegistry = EMPTY_INSTANCE;
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
