package app.core;

import java.nio.ByteBuffer;

/**
 * Hands out output buffers and gives each back to the consumer once it is written out.
 */
public class ByteBufferProvider {
    public final ByteBufferConsumer consumer;

    public ByteBufferProvider(ByteBufferConsumer consumer) {
        this.consumer = consumer;
    }

    public ByteBuffer acquireByteBuffer(int capacity) {
        // A new heap buffer on every call, at position 0 with its limit at capacity; none are
        // taken back from the consumer.
        return ByteBuffer.allocate(capacity);
    }

    public void releaseByteBuffer(ByteBuffer buffer) {
        // Only forwards; the provider keeps no buffers itself.
        consumer.releaseByteBuffer(buffer);
    }
}
