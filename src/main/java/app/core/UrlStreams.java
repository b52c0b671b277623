package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlStreams {
    private UrlStreams() {
    }

    public static InputStream open(URL url) throws IOException {
        // The caller owns the returned stream and must close it.
        return url.openStream();
    }
}
