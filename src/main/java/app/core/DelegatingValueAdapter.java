package app.core;

/**
 * A type adapter that serializes through another adapter; serializationDelegate gives that
 * adapter.
 */
public abstract class DelegatingValueAdapter<T> extends ValueAdapter<T> {

    public abstract ValueAdapter<T> serializationDelegate();
}
