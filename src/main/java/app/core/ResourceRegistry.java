package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * What the loads ask of the image loader's registry: the model loaders for a model, the rewinder
 * for fetched data, the encoder that writes data to the disk cache, and which data classes some
 * decoder can decode.
 */
public class ResourceRegistry {
    public final ModelRegistry modelLoaders;
    /**
     * Kept in registration order; a lookup takes the first class the data is an instance of.
     */
    public final Map<Class<?>, SourceEncoder<?>> encoders = new LinkedHashMap<>();
    public final Map<Class<?>, Function<Object, DataRewinder>> rewinders = new LinkedHashMap<>();
    public final Set<Class<?>> decodableData = new LinkedHashSet<>();

    public ResourceRegistry(ModelRegistry modelLoaders) {
        this.modelLoaders = modelLoaders;
    }

    public <D> ResourceRegistry append(Class<D> dataClass, SourceEncoder<D> encoder) {
        // Registering a class again replaces its encoder but keeps its first position in the
        // order.
        encoders.put(dataClass, encoder);
        return this;
    }

    public ResourceRegistry register(Class<?> dataClass, Function<Object, DataRewinder> factory) {
        rewinders.put(dataClass, factory);
        return this;
    }

    public ResourceRegistry appendDecodable(Class<?> dataClass) {
        decodableData.add(dataClass);
        return this;
    }

    /** The loaders registered for the model's class that say they handle this model. */
    @SuppressWarnings("unchecked")
    public <M> List<ModelLoader<M, ?>> getModelLoaders(M model) {
        List<ModelLoader<M, ?>> result = new ArrayList<>();
        // The entries are read under the model registry's own lock.
        synchronized (modelLoaders) {
            for (ModelRegistry.Entry entry : modelLoaders.entries) {
                // A loader registered for a supertype also applies; one for Object matches any
                // model.
                if (entry.modelClass.isAssignableFrom(model.getClass())) {
                    // A new loader is built for each matching entry on every call.
                    ModelLoader<M, ?> loader = (ModelLoader<M, ?>) entry.factory.build(modelLoaders);
                    if (loader.handles(model)) {
                        result.add(loader);
                    }
                }
            }
        }
        // No loader at all is an error, so a returned list is never empty.
        if (result.isEmpty()) {
            throw new IllegalStateException("Failed to find any ModelLoaders for model: " + model);
        }
        return result;
    }

    /** A rewinder for the data: the one registered for its class, else one that gives it as is. */
    public DataRewinder getRewinder(Object data) {
        for (Map.Entry<Class<?>, Function<Object, DataRewinder>> entry : rewinders.entrySet()) {
            if (entry.getKey().isInstance(data)) {
                // The first registered class the data is an instance of wins, even if a later one
                // is more specific.
                return entry.getValue().apply(data);
            }
        }
        // The fallback rewinder gives back the same object, unchanged.
        return () -> data;
    }

    /** The encoder registered for the data's class; data without one cannot be cached. */
    public SourceEncoder<?> getSourceEncoder(Object data) {
        for (Map.Entry<Class<?>, SourceEncoder<?>> entry : encoders.entrySet()) {
            if (entry.getKey().isInstance(data)) {
                return entry.getValue();
            }
        }
        // No registered class matches, so this data cannot be written to the disk cache.
        throw new IllegalStateException("Failed to find source encoder for data class: " + data.getClass());
    }

    /** Whether some decoder takes data of this class. */
    public boolean hasLoadPath(Class<?> dataClass) {
        for (Class<?> decodable : decodableData) {
            // Data of a subclass of a decodable class counts too.
            if (decodable.isAssignableFrom(dataClass)) {
                return true;
            }
        }
        return false;
    }
}
