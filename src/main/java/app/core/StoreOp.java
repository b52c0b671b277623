package app.core;

/** A store operation and the target it writes to. */
public class StoreOp {
    /**
     * Any object may be the target; it is kept as given, unchecked.
     */
    public final Object target;

    public StoreOp(Object target) {
        this.target = target;
    }
}
