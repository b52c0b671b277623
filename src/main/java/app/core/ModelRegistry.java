package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The loader factories by model and data class; build joins every match into one loader. */
public class ModelRegistry {
    public static class Entry {
        public final Class modelClass;
        public final Class dataClass;
        public final ModelLoaderFactory factory;

        public Entry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(Class model, Class data) {
            // The requested classes may be subclasses of the entry's classes. For example, an
            // entry for Object matches every model.
            return modelClass.isAssignableFrom(model) && dataClass.isAssignableFrom(data);
        }
    }

    public final List<Entry> entries = new ArrayList<>();
    // Entries being built right now; a factory that asks for its own kind does not get itself.
    public final Set<Entry> building = new HashSet<>();
    /**
     * A pool for the error lists; MultiModelLoader receives it only when several loaders match.
     */
    public final Pool<List<Throwable>> pool = new Pool<>(20);

    /**
     * Entries are tried in the order they were appended.
     */
    public synchronized void append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        entries.add(new Entry(modelClass, dataClass, factory));
    }

    /**
     * The lock is reentrant, so a factory may call build on this registry from inside its own
     * build without blocking.
     */
    public synchronized <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
        List<ModelLoader<M, D>> loaders = new ArrayList<>();
        for (Entry entry : entries) {
            // An entry whose factory is still running is skipped. This stops a factory from
            // recursing into itself.
            if (!building.contains(entry) && entry.handles(modelClass, dataClass)) {
                building.add(entry);
                try {
                    // An unchecked cast: the entry's match on model and data class is all that
                    // backs it.
                    loaders.add((ModelLoader<M, D>) entry.factory.build(this));
                } finally {
                    // Removed even when the factory throws, so the entry stays usable for later
                    // builds.
                    building.remove(entry);
                }
            }
        }
        if (loaders.isEmpty()) {
            // Having no match is an error, not a null result.
            throw new IllegalStateException("No loader for model " + modelClass + " and data " + dataClass);
        }
        // A single match is returned unwrapped; two or more are joined in entry order.
        return loaders.size() == 1 ? loaders.get(0) : new MultiModelLoader<>(loaders, pool);
    }

    public <M, D> ModelLoader<M, D> getLoader(Class<M> modelClass, Class<D> dataClass) {
        // Builds a new loader on every call; nothing is cached.
        return build(modelClass, dataClass);
    }
}
