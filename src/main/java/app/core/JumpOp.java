package app.core;

/** A jump to a destination label. */
public class JumpOp {
    public final Object destination;

    /**
     * The destination is kept as given, whatever label object it is.
     */
    public JumpOp(Object destination) {
        this.destination = destination;
    }
}
