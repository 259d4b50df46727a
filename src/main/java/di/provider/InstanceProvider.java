/*
 * Provider and Lazy that return, on every get call, the one object given at construction, which
 * may be null.
 */
package di.provider;

import dagger.Lazy;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider, Lazy<T> {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return instance;
    }
}
