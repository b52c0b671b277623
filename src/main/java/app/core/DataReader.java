package app.core;

import java.io.IOException;

/** Reads image header data: bytes, unsigned bytes and big-endian shorts, and skips. */
public interface DataReader {
    int readFully(byte[] buffer, int length) throws IOException;

    /**
     * The short return type lets an unsigned byte, 0 to 255, fit without a sign.
     */
    short readByte() throws IOException;

    int readShort() throws IOException;

    long skip(long bytesToSkip) throws IOException;
}
