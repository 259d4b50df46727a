package preferences;

/**
 * Local preference source handed to the interceptors and repositories. The stored values are read
 * and written through the static Hawk store, which AppController builds at start-up.
 */
public final class PrefModule {

    public PrefModule() {
    }
}
