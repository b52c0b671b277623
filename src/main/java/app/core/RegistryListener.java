package app.core;

import java.util.function.Consumer;

/** Told of each type added to a registry's collection after it was built: indexes it and counts it. */
public class RegistryListener implements Consumer {
    public final TypeRegistry3 registry;
    public final int kind;

    public RegistryListener(TypeRegistry3 registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void accept(Object type) {
        // The type serves as its own key and value.
        registry.index.map.put(type, type);
        // Counted on every call, even when the type was already indexed.
        registry.pendingB.increment(1);
    }
}
