/*
 * Memoizing provider without a lock: the first get calls the delegate, stores the result and drops
 * the delegate.
 */
package di.provider;

import javax.inject.Provider;

public final class SingleCheck<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public SingleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        // Neither SingleCheck nor DoubleCheck is wrapped again, since both already memoize.
        return ((provider instanceof SingleCheck) || (provider instanceof DoubleCheck))
                ? provider
                : new SingleCheck<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            // When threads race, each can see a non-null delegate and call it, so it may run more
            // than once. A thread that finds the delegate already cleared re-reads the instance
            // field instead.
            Provider<T> provider = this.provider;
            if (provider == null) {
                instance = this.instance;
            } else {
                instance = provider.get();
                this.instance = instance;
                // The instance is written before the delegate is cleared, so a thread that sees
                // null here also sees the stored value.
                this.provider = null;
            }
        }
        return (T) instance;
    }
}
