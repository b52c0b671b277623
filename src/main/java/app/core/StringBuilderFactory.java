/*
 * Converts a string into a new, separate StringBuilder holding its text.
 */
package app.core;

public class StringBuilderFactory implements Converter<String, Object> {
    @Override
    public Object convert(String text) {
        return new StringBuilder(text);
    }
}
