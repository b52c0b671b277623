package app.core;

/**
 * Writes one method's code: instructions go on to the code writer it wraps; the maximum stack and
 * locals are recorded when given, and finish closes the method.
 */
public class MethodEmitter extends CodeWriter {
    public int maxStack;
    public int maxLocals;
    public boolean finished;

    public MethodEmitter(CodeWriter delegate) {
        super(delegate);
    }

    public void emitVarInsn(int opcode, int slot) {
        // Passes straight through to the wrapped writer.
        visitVarInsn(opcode, slot);
    }

    public void emitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        visitMethodInsn(opcode, owner, name, descriptor, isInterface);
    }

    public void emitMaxs(int maxStack, int maxLocals) {
        // Only records the two values in this object.
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
    }

    public void finish() {
        // Only sets the flag; emitting does not check it.
        this.finished = true;
    }
}
