package app.core;

/** Visits debug and code instructions by their kind. */
public interface InstructionVisitor {
    void visitAdvancePc(AdvancePcInstruction instruction);

    void visitSetFile(SetFileOp instruction);

    void visitRestartLocal(RestartLocalInsn instruction);

    /**
     * Events without a callback of their own are ignored unless this is overridden.
     */
    default void visitDefault(DefaultDebugEvent event) {
    }

    Object visitInstruction82(Instruction82 instruction);

    Object visitInstruction87(Instruction87 instruction);
}
