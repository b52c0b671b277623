package app.core;

/** Makes the adapter for a type, or returns null when it does not handle that type. */
public interface AdapterFactory {
    <T> TypeAdapter<T> create(AdapterRegistry context, TypeAdapter2<T> type);
}
