package app.core;

import java.io.IOException;

/** Rewinds wrapped data (a stream, a file descriptor) to its start and returns it. */
public interface DataRewinder {
    /**
     * The result is typed as Object; callers cast it to the type of the data they wrapped.
     */
    Object rewind() throws IOException;
}
