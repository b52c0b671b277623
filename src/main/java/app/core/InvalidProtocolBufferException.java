package app.core;

import java.io.IOException;

/**
 * Checked, unlike the other invalid-input exceptions here.
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /** The I/O failure this one wraps, or this one when it wraps none. */
    public IOException unwrapIOException() {
        // Returns the wrapped cause object itself.
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
