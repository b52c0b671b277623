package app.core;

/**
 * A code writer called by the short instruction names: insn, varInsn, fieldInsn, methodInsn and
 * jumpInsn are visitInsn, visitVarInsn, visitFieldInsn, visitMethodInsn and visitJumpInsn.
 */
public class BytecodeVisitor extends CodeWriter {
    public BytecodeVisitor(CodeWriter delegate) {
        super(delegate);
    }

    public void insn(int opcode) {
        visitInsn(opcode);
    }

    public void varInsn(int opcode, int slot) {
        visitVarInsn(opcode, slot);
    }

    public void fieldInsn(int opcode, String owner, String name, String descriptor) {
        visitFieldInsn(opcode, owner, name, descriptor);
    }

    public void methodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        visitMethodInsn(opcode, owner, name, descriptor, isInterface);
    }

    public void jumpInsn(int opcode, CodeLabel label) {
        visitJumpInsn(opcode, label);
    }
}
