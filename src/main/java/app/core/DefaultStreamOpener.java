package app.core;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opens the image bytes of a base64 "data:image/...;base64," URL as a stream. */
public class DefaultStreamOpener extends StreamOpener<InputStream> {
    public final StreamModelLoaderFactory factory;

    public DefaultStreamOpener(StreamModelLoaderFactory factory) {
        this.factory = factory;
    }

    public InputStream decode(String url) {
        // The checks run in order: the prefix, then the comma, then the base64 marker.
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int comma = url.indexOf(',');
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the header before the first comma is checked, so data:image/png;base64,... passes.
        if (!url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Base64.decode throws IllegalArgumentException on bad padding or characters.
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }

    public void close(InputStream stream) throws IOException {
        stream.close();
    }

    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
