package app.core;

import java.io.Reader;

/**
 * Behaves as ReadBuffer; the whole reader is consumed at construction.
 */
public class ReadStream extends ReadBuffer {
    public ReadStream(Reader in) {
        super(in);
    }
}
