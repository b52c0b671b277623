package app.core;

/**
 * Creates a new, uninitialized instance of its type; a constructor call must follow.
 */
public class Handler3 extends AbstractInsn2 {
    public final AccessKind type;

    /** The first argument is not used. */
    public Handler3(Object unused, AccessKind type) {
        this.type = type;
    }
}
