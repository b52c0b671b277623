package app.core;

/** Parses a value from its text. */
public interface ValueParser<T> {
    /**
     * Takes the whole text of one value and returns it typed as T.
     */
    T parse(String text);
}
