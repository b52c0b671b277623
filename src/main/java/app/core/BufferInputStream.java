package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a byte buffer as a stream; mark and reset use the buffer's own mark.
 */
public class BufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark yet; reset throws until mark has been called.
     */
    public int markPos = -1;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        // Masking to 0..255 keeps a 0xFF byte from reading as -1, the end-of-stream value.
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        // At the end this returns -1 even for len 0; with bytes left, len 0 returns 0.
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Reads at most what remains, e.g. 100 asked with 30 left gives 30.
        int count = Math.min(len, available());
        buffer.get(b, off, count);
        return count;
    }

    @Override
    public synchronized void mark(int readLimit) {
        // readLimit is ignored: the whole buffer stays available, so the mark never expires.
        markPos = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPos == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        // The mark stays set, so reset can be repeated to the same position.
        buffer.position(markPos);
    }

    @Override
    public long skip(long byteCount) {
        // With nothing left, 0 bytes are skipped.
        if (!buffer.hasRemaining()) {
            return 0;
        }
        long toSkip = Math.min(byteCount, available());
        // toSkip never exceeds remaining, so the new position never passes the limit.
        buffer.position((int) (buffer.position() + toSkip));
        return toSkip;
    }
}
