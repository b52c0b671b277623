/*
 * Fixed-size byte array with a writer spanning all of it; toStream flushes the writer and then
 * wraps that array as a byte source.
 */
package app.core;

import java.util.logging.Logger;

public final class OutputBuffer {
    public final byte[] bytes;
    public final OutputWriter writer;

    public OutputBuffer(final int n, final OutputOptions options) {
        this.bytes = new byte[n];
        final Logger logger = OutputWriter.LOGGER;
        this.writer = new ArrayOutputWriter(this.bytes, 0, n);
    }

    public ByteSource toStream() {
        this.writer.flush();
        return new ArrayByteSource(this.bytes);
    }
}
