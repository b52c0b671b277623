/*
 * Wraps an IOException as an AppBaseException, keeping the original in io and reusing its message.
 */
package app.core;

import java.io.IOException;

public class IoExceptionWrapper extends AppBaseException {
    public IOException io;

    public IoExceptionWrapper(IOException io) {
        super(io.getMessage());
        this.io = io;
    }
}
