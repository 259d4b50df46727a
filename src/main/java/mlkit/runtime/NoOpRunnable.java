package mlkit.runtime;

/** Singleton runnable which performs no operations. */
public final class NoOpRunnable implements Runnable {
    /**
     * Shared instance for places that need a cleanup action but have nothing to do.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {}

    @Override
    public final void run() {}
}
