package app.core;

/** A function of one argument, called back with a value. */
public interface Callback<T> {
    Object invoke(Object value);

    /** Calls back with value when the result is of no use. */
    default void accept(T value) {
        // Drops invoke's result, so implementors only need to supply invoke.
        invoke(value);
    }
}
