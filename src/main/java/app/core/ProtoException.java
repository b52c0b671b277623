/*
 * An unchecked exception whose four constructors pass the message and the cause straight to
 * RuntimeException.
 */
package app.core;

public class ProtoException extends RuntimeException {
    public ProtoException() {
    }

    public ProtoException(String detailMessage) {
        super(detailMessage);
    }

    public ProtoException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ProtoException(Throwable throwable) {
        super(throwable);
    }
}
