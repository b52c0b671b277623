package app.core;

/** A frame as lowered: the type in each local slot and on the stack, and the block it opens. */
public class StackMapFrame {
    public final TypeRef[] locals;
    public final TypeRef[] stack;
    public final BlockInfo block;

    /**
     * The arrays are stored as given, not copied, so later changes show through.
     */
    public StackMapFrame(TypeRef[] locals, TypeRef[] stack, BlockInfo block) {
        this.locals = locals;
        this.stack = stack;
        this.block = block;
    }
}
