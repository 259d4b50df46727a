/*
 * Memoizing wrapper that is both a javax.inject Provider and a dagger Lazy; get obtains the value
 * from the delegate at most once, stores it in a volatile field and then drops the delegate.
 */
package di.provider;

import dagger.Lazy;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

// Caches the first value of the wrapped provider, created once under a lock.
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        // An existing DoubleCheck is returned as is rather than wrapped a second time.
        return (provider instanceof DoubleCheck) ? provider : new DoubleCheck<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            // The unlocked volatile read lets calls after initialization skip the lock; the second
            // read under the lock stops two racing threads from both calling the delegate.
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = provider.get();
                    Object currentInstance = this.instance;
                    // If the delegate's get re-entered this method on the same thread, the
                    // reentrant lock lets it through and it may already have stored a value;
                    // checkReentry accepts that value only when it is the same object.
                    checkReentry(currentInstance, instance);
                    this.instance = instance;
                    // Clearing the delegate after publishing the value lets it and its
                    // dependencies be garbage collected.
                    provider = null;
                }
            }
        }
        return (T) instance;
    }

    public static Object checkReentry(Object current, Object instance) {
        // Only a real earlier value is compared; when the field still holds UNINITIALIZED or a
        // MemoizedSentinel, the new instance passes through unchanged.
        if (current != UNINITIALIZED && !(current instanceof MemoizedSentinel)) {
            if (current != instance) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning "
                        + "different results: " + current + " & " + instance + ". "
                        + "This is likely due to a circular dependency.");
            }
        }
        return instance;
    }
}
