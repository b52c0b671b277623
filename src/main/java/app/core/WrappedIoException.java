package app.core;

import java.io.IOException;

/**
 * An I/O failure of the input passed on as a scan failure.
 */
public class WrappedIoException extends ScanException {
    public final IOException io;

    public WrappedIoException(IOException io) {
        // io must be non-null, since its message is read first.
        super(io.getMessage());
        // initCause may run only once per exception, so the cause is attached here and nowhere
        // else.
        initCause(io);
        this.io = io;
    }
}
