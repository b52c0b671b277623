/*
 * Defers decoding of a held ByteBuffer until resolve is called, then hands the buffer to the given
 * decoder and releases it afterward, returning whatever MediaType the decoder produced.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

public class BufferSource implements Resolver4 {
    public final ByteBuffer buffer;

    public BufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public MediaType resolve(ResourceDecoder decoder) throws IOException {
        try {
            return decoder.decodeBuffer(this.buffer);
        } finally {
            // This runs whether decodeBuffer returns or throws, so the buffer is released on both
            // paths before resolve completes.
            Buffers.release(this.buffer);
        }
    }
}
