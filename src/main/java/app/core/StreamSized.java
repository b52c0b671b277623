package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Asks a header parser for the orientation of a marked stream, then rewinds it for the next parser. */
public class StreamSized implements Sized {
    public final InputStream stream;
    public final ArrayPool pool;

    public StreamSized(InputStream stream, ArrayPool pool) {
        this.stream = stream;
        this.pool = pool;
    }

    @Override
    public int sizeOf(ResourceDecoder decoder) throws IOException {
        try {
            return decoder.decodeStreamInto(stream, pool);
        } finally {
            // Runs in finally so the next parser starts at the mark even when this one throws.
            stream.reset();
        }
    }
}
