package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a bundled asset whole. */
public final class AssetReader {
    private AssetReader() {
    }

    // Reads the stream to its end and closes it.
    public static byte[] readBytes(InputStream in) throws IOException {
        // try-with-resources closes the stream even when a read throws.
        try (InputStream input = in) {
            // available() is only a size hint; the floor of 1024 still gives a usable buffer when
            // the hint is 0.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(input.available(), 1024));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
