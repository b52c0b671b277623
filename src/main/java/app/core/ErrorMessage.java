package app.core;

/** A compile error found while checking a class: the message and the node it is about. */
public class ErrorMessage {
    public final String message;
    public final Object node;

    public ErrorMessage(String message, Object node) {
        this.message = message;
        this.node = node;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Without a node only the message shows; otherwise it is "message (at node)".
        return node == null ? message : message + " (at " + node + ")";
    }
}
