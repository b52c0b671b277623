package app.core;

/** A plain value holder: a value slot of a fixed type. */
public class SimpleValueHolder<T, V extends HolderType> extends ValueHolder<T, V> {
    public SimpleValueHolder(T value, V type) {
        // Adds nothing to ValueHolder; value and type pass straight through.
        super(value, type);
    }
}
