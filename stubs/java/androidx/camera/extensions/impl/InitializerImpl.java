// Stand-in for the vendor side of CameraX extensions (androidx.camera.extensions.impl), which a
// phone's maker ships in its system image and this host doesn't have. CameraX's ExtensionsManager
// links against these callback types; as on a device without vendor extensions, there is no
// ExtensionVersionImpl, so CameraX finds no extension version, reports every extension unavailable
// and never asks this class to initialise anything.
package androidx.camera.extensions.impl;

public final class InitializerImpl {
    private InitializerImpl() {
    }

    /** Told when the vendor library has initialised, or why it couldn't. */
    public interface OnExtensionsInitializedCallback {
        void onSuccess();

        void onFailure(int error);
    }

    /** Told when the vendor library has shut down, or why it couldn't. */
    public interface OnExtensionsDeinitializedCallback {
        void onSuccess();

        void onFailure(int error);
    }
}
