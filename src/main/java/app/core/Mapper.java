package app.core;

/** Maps one value to another. */
@FunctionalInterface
public interface Mapper<T, U> {
    /**
     * Called once per value; what null gives is up to the implementation.
     */
    U apply(T value);
}
