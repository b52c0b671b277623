package app.core;

/** The method writer that expression emitters write their instructions to. */
public class Labels extends CodeWriter {
    /** Where global transforms are listed: the services folder, the service name and the comment mark. */
    public static final groovy.lang.Tuple3<String, String, String> PAIR = TransformRegistry.COORDINATES;

    /** Pushes the int constant value. */
    public void pushConst(int value) {
        // Always an LDC, even for small values; no shorter push form is chosen here.
        visitLdcInsn(value);
    }

    /** Writes the one-byte instruction opcode (1, ACONST_NULL, pushes null). */
    public void pushLocal(int opcode) {
        visitInsn(opcode);
    }
}
