package app.core;

/** Creates the adapter for a type, or null when the type is not its own. */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
