package app.core;

/** Converts a value of one type to another. */
public interface Converter<T, U> {
    /**
     * Nothing here says how a null value is handled. That is left to each implementation.
     */
    U convert(T value);
}
