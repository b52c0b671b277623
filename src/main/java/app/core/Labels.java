package app.core;

/** The method writer that expression emitters write their instructions to. */
public class Labels extends CodeWriter {
    /** Pushes the int constant value. */
    public void pushConst(int value) {
        visitLdcInsn(value);
    }

    /** Writes the one-byte instruction opcode (1, ACONST_NULL, pushes null). */
    public void pushLocal(int opcode) {
        visitInsn(opcode);
    }
}
