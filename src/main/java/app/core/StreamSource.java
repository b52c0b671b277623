package app.core;

import java.io.IOException;

/** A source of bytes that a parser can read, possibly more than once. */
public interface StreamSource {
    /**
     * Each call hands the parser the bytes; failures surface as IOException.
     */
    ParsedResource resolve(StreamParser parser) throws IOException;
}
