package app.core;

/** A store into a local slot; the slot size follows from the type. */
public class SizedInsn extends StoreInsn {
    public SizedInsn(FrameKind type, int register) {
        // Adds nothing to StoreInsn; type and register pass straight through.
        super(type, register);
    }
}
