package app.core;

/** Bytecode template instruction of the given frame kind. */
public class ConvertInsn extends AbstractInsn2 {
    public final FrameKind type;

    /**
     * type is stored unchecked, so a null frame kind is kept as is.
     */
    public ConvertInsn(FrameKind type) {
        this.type = type;
    }
}
