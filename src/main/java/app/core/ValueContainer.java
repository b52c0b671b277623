package app.core;

/**
 * A container for one value, empty until set.
 */
public class ValueContainer<T> {
    /**
     * A plain field: null until set, with no guard against setting it twice.
     */
    public T value;
}
