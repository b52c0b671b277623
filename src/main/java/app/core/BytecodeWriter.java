package app.core;

/** The method visitor that class-file instructions write themselves to; calls go on to the delegate. */
public class BytecodeWriter extends CodeWriter {
    public BytecodeWriter(CodeWriter delegate) {
        super(delegate);
    }

    /** An instruction without operands, such as INEG. */
    public void writeOpcode(int opcode) {
        visitInsn(opcode);
    }

    /** Loads a string constant (LDC). */
    public void writeConstant(String value) {
        visitLdcInsn(value);
    }

    public void visitLdcInsn(Object value) {
        if (delegate != null) {
            delegate.visitLdcInsn(value);
        }
    }
}
