package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class StreamBuffers {
    public static ByteBuffer readAll(InputStream stream) throws IOException {
        // The result is a direct buffer in native byte order, positioned at 0. The stream is left
        // open.
        return StreamUtils.toByteBuffer(stream);
    }
}
