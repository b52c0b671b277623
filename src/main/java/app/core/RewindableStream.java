/*
 * Wraps an input stream in a MarkableStream marked at construction, so each reset goes back to
 * that mark and returns the same stream for another read; release frees the wrapper.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class RewindableStream implements StreamSupplier<InputStream> {

    public final MarkableStream stream;

    public RewindableStream(InputStream underlying, ArrayPool bytePool) {
        this.stream = new MarkableStream(underlying, bytePool);
        // allow rewinding over the first 5 MiB read
        this.stream.mark(5242880);
    }

    @Override
    public void release() {
        this.stream.release();
    }

    @Override
    public InputStream reset() throws IOException {
        this.stream.reset();
        return this.stream;
    }
}
