package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Reads a resource from a stream. */
public interface StreamParser {
    /**
     * Read failures surface as IOException rather than a null resource.
     */
    ParsedResource parse(InputStream stream) throws IOException;
}
