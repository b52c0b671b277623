/*
 * Converts a string to a java.net.URI. Any failure from the URI constructor, such as a
 * URISyntaxException, propagates from convert unwrapped.
 */
package app.core;

import java.net.URI;

public class UriConverter implements Converter<String, Object> {

    @Override
    public Object convert(String value) {
        try {
            return new URI(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
