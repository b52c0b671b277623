package app.core;

/** Stores the value on top of the stack into a local slot. */
public class StoreInsn extends AbstractInsn2 {
    public final FrameKind type;
    public final int register;

    public StoreInsn(FrameKind type, int register) {
        this.type = type;
        this.register = register;
    }
}
