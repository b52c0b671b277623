package app.core;

/** Turns an option's text into its typed value. */
public interface StringConverter<T> {
    /**
     * Takes the option's raw text; how bad text fails is up to the implementation.
     */
    T convert(String value);
}
