package app.core;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A per-class store for when the platform's ClassValue is not used: values are kept in a map whose
 * keys are held weakly, so classes can still unload; each value is made once, on first get.
 */
public class FallbackStore<T> implements PerClassStore<T> {
    public final CacheEntryCreator creator;
    public final Map<Class, T> values = new WeakHashMap<>();

    public FallbackStore(CacheEntryCreator creator) {
        this.creator = creator;
    }

    @Override
    public T get(Class type) {
        // One lock covers get and remove, because WeakHashMap is not thread-safe. It also stops
        // computeValue running twice for one type.
        synchronized (values) {
            T value = values.get(type);
            // A null from computeValue is not kept, so it is computed again on the next get.
            if (value == null) {
                value = (T) creator.computeValue(type);
                values.put(type, value);
            }
            return value;
        }
    }

    @Override
    public void remove(Class type) {
        synchronized (values) {
            values.remove(type);
        }
    }
}
