/*
 * Reads byte blocks, unsigned bytes and big-endian 16-bit values from an input stream, raising
 * UnexpectedEndOfFileException when the stream ends before any requested data arrives.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class StreamDataReader implements DataReader {
    public final InputStream stream;

    public StreamDataReader(InputStream stream) {
        this.stream = stream;
    }

    @Override // app.core.DataReader
    public final int readFully(byte[] buffer, int length) throws IOException {
        int totalRead = 0;
        int read = 0;
        // Keeps reading until length bytes arrive or the stream ends, so a short count means the
        // stream ended part-way; a length of 0 returns 0 without reading, and only an end with
        // nothing read throws.
        while (totalRead < length && (read = this.stream.read(buffer, totalRead, length - totalRead)) != -1) {
            totalRead += read;
        }
        if (totalRead != 0 || read != -1) {
            return totalRead;
        }
        throw new UnexpectedEndOfFileException();
    }

    @Override // app.core.DataReader
    public final short readByte() throws IOException {
        int value = this.stream.read();
        if (value == -1) {
            throw new UnexpectedEndOfFileException();
        }
        return (short) value;
    }

    @Override // app.core.DataReader
    public final int readShort() throws IOException {
        // The left call runs first, so its byte is the high one: bytes 0x12 then 0x34 give 0x1234.
        return (readByte() << 8) | readByte();
    }

    @Override // app.core.DataReader
    public final long skip(long bytesToSkip) throws IOException {
        if (bytesToSkip < 0) {
            return 0L;
        }
        long remaining = bytesToSkip;
        while (remaining > 0) {
            long skipped = this.stream.skip(remaining);
            // Reading one byte tells a stalled skip from the end of the stream; at the end the
            // loop stops and the method returns the count actually skipped, which is then less
            // than requested.
            if (skipped <= 0) {
                // skip() made no progress; read a single byte to detect end of stream
                if (this.stream.read() == -1) {
                    break;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }
        return bytesToSkip - remaining;
    }
}
