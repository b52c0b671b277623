package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ProtocolBufferException extends InvalidMessageException {
    public ProtocolBufferException(String message) {
        super(message);
    }

    public ProtocolBufferException(IOException cause) {
        super(cause);
    }

    public RuntimeException unwrapIOException() {
        // An IOException cause comes back unchecked, anything else as this; the caller must throw
        // it.
        return getCause() instanceof IOException ? new UncheckedIOException((IOException) getCause()) : this;
    }
}
