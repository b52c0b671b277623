package app.core;

/** The receiver of a call that is inlined: target is the type the receiver is known to have. */
public class ScopedBinding {
    public final AccessKind target;

    /**
     * The target is stored as given; null is not rejected.
     */
    public ScopedBinding(AccessKind target) {
        this.target = target;
    }
}
