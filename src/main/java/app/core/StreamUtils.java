package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class StreamUtils {
    /** Reads the stream to its end into a direct buffer positioned at 0. */
    public static ByteBuffer toByteBuffer(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        byte[] chunk = new byte[16 * 1024];
        // read returns -1 only at the end. A short read just writes fewer bytes.
        for (int n; (n = stream.read(chunk)) >= 0; ) {
            out.write(chunk, 0, n);
        }
        byte[] bytes = out.toByteArray();
        // The bytes are held twice while copying: once in the array and once in the buffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        buffer.put(bytes);
        // Without rewind the position would sit at the end, and remaining() would be 0.
        buffer.rewind();
        return buffer;
    }

    /** Reads the stream to its end and closes it. */
    public static byte[] readAll(InputStream stream) throws IOException {
        // try-with-resources closes the stream even when reading throws. toByteBuffer, unlike this
        // method, leaves the stream open.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8 * 1024];
            for (int n; (n = in.read(chunk)) >= 0; ) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        }
    }
}
