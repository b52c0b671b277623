package app.core;

/** An encoded value that holds one item, such as a string. */
public class ValueBase<T> extends EncodedValue {
    public final T value;
    public final Object owner;

    public ValueBase(T value, Object owner) {
        this.value = value;
        this.owner = owner;
    }

    public ValueBase() {
        this(null, null);
    }
}
