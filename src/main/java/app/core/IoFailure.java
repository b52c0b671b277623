package app.core;

import java.io.IOException;

/** A processing failure caused by I/O; io is the underlying exception. */
public class IoFailure extends ProcessingException {
    public final IOException io;

    public IoFailure(IOException io) {
        // The message is the I/O exception's own, which may be null; the cause stays chained.
        super(io.getMessage(), io);
        this.io = io;
    }
}
