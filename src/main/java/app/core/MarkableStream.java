package app.core;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream that can be reset to its mark while no more than the mark limit was read
 * past it; release drops the buffer once the stream is no longer read.
 */
public class MarkableStream extends BufferedInputStream {
    /**
     * 65536 bytes. The buffer grows past this only while a mark with a larger limit is held.
     */
    public static final int BUFFER_SIZE = 64 * 1024;

    public final ArrayPool pool;

    public MarkableStream(InputStream in, ArrayPool pool) {
        super(in, BUFFER_SIZE);
        this.pool = pool;
    }

    /** After this the stream reads nothing more; the underlying stream stays open. */
    public synchronized void release() {
        // A zero-length buffer makes later reads return -1. markpos -1 makes reset throw
        // IOException. pool is left as it is.
        buf = new byte[0];
        count = pos = 0;
        markpos = -1;
    }
}
