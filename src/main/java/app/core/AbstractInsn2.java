package app.core;

/**
 * Base of the class-file instructions. Each asX method gives this instruction as an X, or null
 * when it is not one; the matching subclass returns itself.
 */
public abstract class AbstractInsn2 extends CodeInstruction {
    public LoadConstant asLoad() {
        return null;
    }

    public FieldInsnNode self() {
        return null;
    }

    public FrameState3 asFrameState() {
        return null;
    }

    public BinaryComparison asBinaryComparison() {
        return null;
    }
}
