package app.core;

/** Maps each Iterable to a new iterator over it. */
public final class IterableIterators implements Mapper {
    @Override
    public Object apply(Object value) {
        // Each call gives a new iterator; a value that is not an Iterable throws
        // ClassCastException.
        return ((Iterable) value).iterator();
    }
}
