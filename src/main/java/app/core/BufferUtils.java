package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A scratch array shared by readers; a reader takes it with getAndSet(null) and puts it back
 * when done, so two readers never share it.
 */
public final class BufferUtils {
    /**
     * Null while a reader holds the array, and until one is first put back.
     */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private BufferUtils() {
    }
}
