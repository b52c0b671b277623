package app.core;

/**
 * What instructions and messages are written through: an int at a time, or an instruction handed
 * to its own callback.
 */
public abstract class InsnVisitor extends MessageVisitor {
    public abstract void writeInt(int value);

    public abstract void visitRestartLocal(RestartLocalInsn insn);
}
