package app.core;

/** A return in a code tree: the register of the value it returns and that value's kind (null for a void return). */
public class ReturnCodeNode extends CodeNode {
    public final int register;
    public final FrameKind kind;

    public ReturnCodeNode(TreeNode owner, int index, int register, FrameKind kind) {
        super(owner, index);
        this.register = register;
        this.kind = kind;
    }

    @Override
    public ReturnCodeNode asBranch() {
        // A return is its own branch node.
        return this;
    }

    /** A new dex instruction for this return, as written at its place or in place of a jump to it. */
    public BaseInstruction toInstruction(DexBuilder builder) {
        // A void return has no value register, so it becomes an empty instruction.
        if (kind == null) {
            return new EmptyDexInstruction();
        }
        switch (kind) {
            case OBJECT:
                return new ObjectMoveInstruction(register, 1);
            case LONG:
            // Long and double share one form; every other non-object kind uses the default.
            case DOUBLE:
                return new OneRegisterReturn(register, 0);
            default:
                return new OneRegisterReturn(register, 1);
        }
    }
}
