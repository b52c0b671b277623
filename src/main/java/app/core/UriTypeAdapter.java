package app.core;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends ValueAdapter {

    @Override
    public Object read(ReadBuffer in) throws IOException {
        // 9 is the null token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        // The literal text "null" is also read as a null URI.
        if (text.equals("null")) {
            return null;
        }
        try {
            return new URI(text);
        } catch (URISyntaxException e) {
            // The error names the text that failed and the reader's path.
            throw new ReadException(ErrorMessages.withPath(in, "Failed parsing '" + text + "' as URI; at path "), e);
        }
    }

    @Override
    public void write(ValueWriter out, Object value) throws IOException {
        URI uri = (URI) value;
        // toASCIIString escapes non-ASCII characters, so the written text is pure ASCII; a null
        // URI is written as null.
        out.value(uri == null ? null : uri.toASCIIString());
    }
}
