package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Asks a header parser for the type of a marked stream, then rewinds it for the next parser. */
public class StreamMatcher implements Resolver4 {
    public final InputStream stream;

    public StreamMatcher(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public MediaType resolve(ResourceDecoder decoder) throws IOException {
        try {
            return decoder.decodeStream(stream);
        } finally {
            // Runs in finally so the next parser starts at the mark even if this one throws. It
            // fails with IOException if the mark was never set or was passed.
            stream.reset();
        }
    }
}
