package app.injection;

import android.app.Application;

/** Collects what the application component is built from. */
public interface ComponentBuilder {
    ComponentBuilder setApplication(Application application);
}
