package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

/** A message could not be parsed; wraps the I/O failure behind it, if any. */
public class ParseException extends InvalidMessageException {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(IOException cause) {
        super(cause);
    }

    public RuntimeException unwrapIOException() {
        // An I/O cause comes back as an UncheckedIOException so the result stays unchecked;
        // otherwise this exception comes back.
        return getCause() instanceof IOException ? new UncheckedIOException((IOException) getCause()) : this;
    }
}
