package app.core;

/** Creates the adapter for a type, or null when the type is not its own. */
public interface TypeAdapterFactory extends AdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);

    /** The registries that hold these factories are Gson's. */
    @Override
    default <T> TypeAdapter<T> create(AdapterRegistry context, TypeAdapter2<T> type) {
        // context must be a Gson, or this cast throws.
        return create((Gson) context, (TypeToken<T>) type);
    }
}
