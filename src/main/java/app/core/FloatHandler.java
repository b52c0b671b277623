package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Maps operators on float operands onto JVM float bytecodes; a float takes one slot, so the
 * operands are duplicated and dropped as one pair.
 */
public class FloatHandler extends DoubleHandler {
    /**
     * Resolved against Groovy's BytecodeInterface8 by method name only.
     */
    public static final HandleRef floatArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "fArrayGet");
    public static final HandleRef floatArraySetHandle = HandleRef.of(BytecodeInterface8.class, "fArraySet");
    /** fadd, fsub, fmul, fdiv (for / and intdiv), frem, by operator index. */
    public static final int[] floatArithmeticOpcodes = {98, 102, 106, 110, 110, 114};

    public FloatHandler(ExprHelper context) {
        super(context, floatArraySetHandle, floatArrayGetHandle);
    }

    @Override
    public void writeHeader(CodeWriter writer) {
        // dup2
        writer.emitInsn(92);
    }

    @Override
    public void emitInit(CodeWriter writer) {
        // pop2
        writer.emitInsn(88);
    }

    /**
     * fcmpg rather than fcmpl, so a NaN operand compares as 1, greater.
     */
    @Override
    public int getIntConstant() {
        // fcmpg
        return 150;
    }

    @Override
    public int getIndexValue(int index) {
        // The index follows the table: 3 (/) and 4 (intdiv) both give fdiv, 110; an index past 5
        // throws.
        return floatArithmeticOpcodes[index];
    }

    @Override
    public Key2 getReturnType() {
        return TypeConstants.FLOAT_TYPE;
    }

    @Override
    public Key2 getTypeValue() {
        return TypeConstants.FLOAT_TYPE;
    }

    @Override
    public void emitTrue(CodeWriter writer) {
        // fconst_1, fsub
        writer.emitInsn(12);
        // With the fconst_1 before it, this leaves the top float minus 1.0.
        writer.emitInsn(102);
    }

    @Override
    public void emitFalse(CodeWriter writer) {
        // fconst_1, fadd
        writer.emitInsn(12);
        // With the fconst_1 before it, this leaves the top float plus 1.0.
        writer.emitInsn(98);
    }
}
