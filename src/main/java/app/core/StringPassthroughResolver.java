/*
 * Converts a string by returning the same instance unchanged.
 */
package app.core;

public class StringPassthroughResolver implements Converter<String, Object> {
    @Override
    public Object convert(String arg) {
        return arg;
    }
}
