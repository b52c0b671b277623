package app.core;

/**
 * Converter that wraps the given text in a new mutable StringBuilder.
 */
public class StringBuilderFactory implements Converter {
    @Override
    public Object create(String text) {
        return new StringBuilder(text);
    }
}
