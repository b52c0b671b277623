package app.core;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The JSON parser, under the name the upgrade dialog uses. Typed adapters come from its factories,
 * asked in order; the first that takes a type makes its adapter, which is kept for that type.
 */
public class Gson extends JsonParser {
    public final List<TypeAdapterFactory> factories = new CopyOnWriteArrayList<>();
    private final Map<Type, TypeAdapter<?>> adapters = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        TypeAdapter<?> cached = adapters.get(type.type);
        if (cached != null) {
            return (TypeAdapter<T>) cached;
        }
        for (TypeAdapterFactory factory : factories) {
            TypeAdapter<T> made = factory.create(this, type);
            if (made != null) {
                TypeAdapter<?> earlier = adapters.putIfAbsent(type.type, made);
                return earlier != null ? (TypeAdapter<T>) earlier : made;
            }
        }
        throw new IllegalArgumentException("Gson cannot handle " + type.type);
    }
}
