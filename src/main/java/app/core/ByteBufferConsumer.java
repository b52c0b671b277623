package app.core;

import java.nio.ByteBuffer;

/**
 * Takes buffers handed out for output back once their bytes have been consumed.
 */
public interface ByteBufferConsumer {
    /**
     * Does nothing by default, so a consumer that keeps no pool just lets the buffer go.
     */
    default void releaseByteBuffer(ByteBuffer buffer) {
    }
}
