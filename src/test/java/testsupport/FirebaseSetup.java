package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentDiscoveryService;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the default FirebaseApp that a device build gets from the google-services
 * configuration, Firebase's init provider and the merged manifest, none of which runs under Robolectric. The values
 * only have the forms Firebase checks; nothing is sent anywhere.
 */
public final class FirebaseSetup {
    private FirebaseSetup() {
    }

    public static void init() {
        // The merged manifest of a device build lists the libraries' component registrars.
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = RuntimeEnvironment.getApplication().getPackageName();
        discovery.name = ComponentDiscoveryService.class.getName();
        discovery.metaData = new Bundle();
        for (String registrar : new String[]{"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar", "com.google.firebase.datatransport.TransportRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar, "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateService(discovery);
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000000")
                    .setApiKey("AIzaTestTestTestTestTestTestTestTestTes")
                    .setProjectId("test-project")
                    .setGcmSenderId("100000000000")
                    .build());
        }
    }
}
