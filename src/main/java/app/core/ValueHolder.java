package app.core;

/**
 * Mutable value slot with a fixed type; the value may be null, and clear sets it to null.
 */
public class ValueHolder<T, V extends HolderType> implements TypedHolder<T, V> {
    public T value;
    public final V type;

    @Override
    public void clear() {
        this.value = (T) null;
    }

    @Override
    public V type() {
        return this.type;
    }

    @Override
    public T get() {
        return this.value;
    }

    /** An empty slot of no type, for a value filled in later. */
    public ValueHolder() {
        this(null, null);
    }

    public ValueHolder(T obj, V type) {
        this.value = obj;
        this.type = type;
    }
}
