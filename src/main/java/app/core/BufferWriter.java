package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A scratch array shared by encoders; an encoder takes it with getAndSet(null) and puts it back
 * when done.
 */
public final class BufferWriter {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private BufferWriter() {
    }

    public static void write(ByteBuffer buffer, File file) throws IOException {
        ByteIo.writeTo(buffer, file);
    }
}
