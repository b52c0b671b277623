package app.core;

/** The context a tree serializer or deserializer of a LazyTypeAdapter is given. */
public class AdapterContext {
    public final LazyTypeAdapter adapter;

    /**
     * Only the adapter is kept; the second argument is not stored.
     */
    public AdapterContext(LazyTypeAdapter adapter, Object unused) {
        this.adapter = adapter;
    }
}
