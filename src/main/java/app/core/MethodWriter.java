package app.core;

/** Receives the instructions of a method body as they are emitted. */
public interface MethodWriter {
    void visitVarInsn(int opcode, int var);

    void visitFieldInsn(int opcode, String owner, String name, String descriptor);

    void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface);

    void visitInsn(int opcode);

    void visitTypeInsn(int opcode, String type);

    /**
     * These defaults forward to the visit methods, so implementations need only provide those.
     */
    default void writeVarInstruction(int opcode, int var) {
        visitVarInsn(opcode, var);
    }

    default void writeFieldInstruction(int opcode, String owner, String name, String descriptor) {
        visitFieldInsn(opcode, owner, name, descriptor);
    }
}
