package app.core;

/** Returns from the method; the type is that of the value returned. */
public class ReturnInsn extends AbstractInsn2 {
    public final FrameKind type;

    public ReturnInsn(FrameKind type) {
        this.type = type;
    }
}
