/*
 * Converts between URLs and their external string form in a value stream, and reads a null token
 * as a null URL.
 */
package app.core;

import java.io.IOException;
import java.net.URL;

public class UrlTypeAdapter extends ValueAdapter {

    @Override
    public Object read(ReadBuffer in) {
        try {
            // 9 is the null token
            if (in.peek() == 9) {
                in.nextNull();
                return null;
            }
            String nextString = in.nextString();
            // A string token spelling null also yields null rather than a URL.
            if (nextString.equals("null")) {
                return null;
            }
            return new URL(nextString);
        } catch (Throwable thrown) {
            // Any failure, such as a MalformedURLException from the URL constructor or an I/O
            // error, is rethrown as it is, even though read declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(ValueWriter out, Object value) throws IOException {
        URL url = (URL) value;
        // A null URL is written as a null value, which read turns back into null.
        out.value(url == null ? null : url.toExternalForm());

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
