/*
 * A code visitor whose init step emits a static call to owner's no-argument void method
 * __$swapInit.
 */
package app.core;

public class SwapInitVisitor extends CodeVisitor {

    public final Key2 owner;

    public SwapInitVisitor(VisitorContext visitor, Key2 swapFields) {
        super();
        this.owner = swapFields;
    }

    @Override
    public void visitInit(CodeWriter cw) {
        // 184 is the invokestatic opcode
        cw.visitMethodInsn(184, BytecodeHelper.internalName(owner), "__$swapInit", "()V", false);
    }
}
