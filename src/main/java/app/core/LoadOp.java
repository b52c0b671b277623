package app.core;

/** A load operation and the source it reads from. */
public class LoadOp {
    public final Object source;

    public LoadOp(Object source) {
        // Kept as given; a null source is not checked.
        this.source = source;
    }
}
