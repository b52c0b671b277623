/*
 * IOException thrown with a fixed message when input ends earlier than expected.
 */
package app.core;

import java.io.IOException;

public final class UnexpectedEndOfFileException extends IOException {
    private static final long serialVersionUID = 1;

    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
