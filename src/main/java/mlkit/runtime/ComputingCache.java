package mlkit.runtime;

import java.util.HashMap;

/**
 * Map like data structure that will compute values when they are first needed
 */
public abstract class ComputingCache<K, V> {

    public final HashMap values = new HashMap();

    /**
     * Returns the value for the previously recorded key, or computes it if it
     * has not been calculated
     */
    public final V get(K key) {
        // Lookup and compute run under the map's lock, so each key is computed once, but other
        // keys wait meanwhile.
        synchronized (values) {
            // containsKey rather than a null check, so a computed null is cached too.
            if (values.containsKey(key)) {
                return (V) values.get(key);
            }
            V value = compute(key);
            values.put(key, value);
            return value;
        }
    }

    /**
     * Creates a new value for the key. This method will only be called once per
     * key, the rest of the time the result will be cached
     *
     * @param key The key
     */
    public abstract V compute(K key);

}
