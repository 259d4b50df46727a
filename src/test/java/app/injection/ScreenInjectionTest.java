/*
 * Builds the app component by hand from the real modules and uses its activity injector map as the
 * list of screens. For each screen it checks the manifest declaration (activities only), creates
 * an instance, injects it through the application's androidInjector and asserts that every @Inject
 * field in the class and its superclasses is non-null.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.di.PreferenceModule;
import app.di.RepositoryModule;
import id.co.teldarel.myiconnet.AppController;
import java.lang.reflect.Field;
import java.util.Set;
import javax.inject.Inject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen of the injector map is declared (activities in the manifest) and gets each of its
 * injected fields from the real component, with no missing binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {

    @Test
    public void everyScreenIsDeclaredAndFullyInjected() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Set<Class<?>> screens = new AppComponentImpl(new NetworkModule(), new AppModule(), new DatabaseModule(),
                new RepositoryModule(), new PreferenceModule(), app).activityInjectorMap().keySet();
        // Adding or removing a screen in the injector map means changing this count.
        assertEquals(47, screens.size());
        for (Class<?> screen : screens) {
            Object instance;
            if (Activity.class.isAssignableFrom(screen)) {
                // Throws NameNotFoundException, failing the test, when the activity is not in the
                // manifest.
                app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0);
                // Created without running the lifecycle, so the injection below is the test's own.
                instance = Robolectric.buildActivity(screen.asSubclass(Activity.class)).get();
            } else {
                // Screens that are not activities need a no-argument constructor.
                instance = screen.getDeclaredConstructor().newInstance();
            }
            app.androidInjector.inject(instance);
            // Walks up to Object, so fields a base class injects are checked too.
            for (Class<?> type = screen; type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        // The failure message names the screen and field, e.g.
                        // "SplashActivity.presenter".
                        assertNotNull(screen.getSimpleName() + "." + field.getName(), field.get(instance));
                    }
                }
            }
        }
    }
}
