package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Maps operators on double operands onto JVM double bytecodes. The operand layout is the long
 * one (two slots each), so the stack shuffling comes from ArrayAccessInstruction; bitwise and
 * shift operators do not apply to doubles.
 */
public class DoubleHandler extends ArrayAccessInstruction {
    /**
     * Both handles name BytecodeInterface8 methods by string, so a rename there is not caught at
     * compile time.
     */
    public static final HandleRef doubleArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "dArrayGet");
    public static final HandleRef doubleArraySetHandle = HandleRef.of(BytecodeInterface8.class, "dArraySet");
    /** dadd, dsub, dmul, ddiv (for / and intdiv), drem, by operator index. */
    public static final int[] arithmeticOpcodes = {99, 103, 107, 111, 111, 115};

    public DoubleHandler(ExprHelper context) {
        super(context, doubleArraySetHandle, doubleArrayGetHandle);
    }

    public DoubleHandler(ExprHelper context, HandleRef setHandle, HandleRef getHandle) {
        super(context, setHandle, getHandle);
    }

    @Override
    public boolean handleBitwise(int operation, boolean simulate) {
        // With simulate true it reports "not handled". Called for real it throws, since the JVM
        // has no bitwise or shift bytecodes for doubles.
        if (!simulate) {
            throw new IllegalStateException("should not be called");
        }
        return false;
    }

    @Override
    public boolean handleShift(int operation, boolean simulate) {
        if (!simulate) {
            throw new IllegalStateException("should not be called");
        }
        return false;
    }

    @Override
    public int encodeIndex(int index) {
        // No index encoding applies to doubles; -1 is returned both ways.
        return -1;
    }

    @Override
    public int decodeIndex(int index) {
        return -1;
    }

    /**
     * dcmpg pushes 1 when either operand is NaN, so a NaN compares as greater.
     */
    @Override
    public int getIntConstant() {
        // dcmpg
        return 152;
    }

    @Override
    public int getIndexValue(int index) {
        // index must be 0 to 5 or this throws ArrayIndexOutOfBoundsException. Example: index 4
        // (intdiv) gives 111, ddiv, so the quotient is not truncated.
        return arithmeticOpcodes[index];
    }

    @Override
    public Key2 getReturnType() {
        return TypeConstants.DOUBLE_TYPE;
    }

    @Override
    public Key2 getTypeValue() {
        return TypeConstants.DOUBLE_TYPE;
    }

    /**
     * Subtracts 1.0 from the double on top of the stack; the result still takes two slots.
     */
    @Override
    public void emitTrue(CodeWriter writer) {
        // dconst_1, dsub
        writer.emitInsn(15);
        writer.emitInsn(103);
    }

    /**
     * Adds 1.0 to the double on top of the stack.
     */
    @Override
    public void emitFalse(CodeWriter writer) {
        // dconst_1, dadd
        writer.emitInsn(15);
        writer.emitInsn(99);
    }
}
