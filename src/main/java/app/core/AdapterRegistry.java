package app.core;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the adapter for a type by asking each factory in turn; the first answer is kept for that
 * type. Gson is the registry of the built-in factories.
 */
public class AdapterRegistry extends JsonParser {
    public final List<AdapterFactory> factories;
    public final Map<Type, TypeAdapter<?>> cache = new ConcurrentHashMap<>();

    public AdapterRegistry(List<AdapterFactory> factories) {
        this.factories = factories;
    }

    public <T> TypeAdapter<T> getAdapter(TypeAdapter2<T> type) {
        // The cache is keyed by the raw type, so two TypeAdapter2 values with the same type share
        // one adapter.
        TypeAdapter<?> cached = cache.get(type.type);
        if (cached != null) {
            return (TypeAdapter<T>) cached;
        }
        // Factory order decides: the first non-null answer wins, and later factories are not
        // asked.
        for (AdapterFactory factory : factories) {
            TypeAdapter<T> candidate = factory.create(this, type);
            if (candidate != null) {
                // Two threads that both miss the cache may each build an adapter; the later put
                // replaces the earlier one.
                cache.put(type.type, candidate);
                return candidate;
            }
        }
        throw new IllegalArgumentException("No adapter can handle " + type.type);
    }

    // The adapter the factories after skipPast would give, for an adapter that wraps another.
    public <T> TypeAdapter<T> getDelegateAdapter(AdapterFactory skipPast, TypeAdapter2<T> type) {
        // When skipPast is not in the list, every factory is asked, starting from the first.
        boolean skipPastFound = !factories.contains(skipPast);
        for (AdapterFactory factory : factories) {
            if (!skipPastFound) {
                skipPastFound = factory == skipPast;
                continue;
            }
            TypeAdapter<T> candidate = factory.create(this, type);
            if (candidate != null) {
                // Delegate answers are not cached, so each call asks the factories again.
                return candidate;
            }
        }
        throw new IllegalArgumentException("No adapter after the given factory can handle " + type.type);
    }
}
