package app.core;

/** Stores the top of the stack of the given kind into a local slot. */
public class KindInsn extends StoreInsn {
    /**
     * Adds nothing to StoreInsn; the kind and the slot are passed through as given.
     */
    public KindInsn(FrameKind type, int register) {
        super(type, register);
    }
}
