package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Boolean operands: the comparisons and bitwise operators are the int ones, but arithmetic,
 * division and ++/-- are refused; array elements are read and written as booleans.
 */
public class BooleanHandler extends IntArrayIntrinsic {
    /**
     * Element reads and writes go through the boolean array helpers of BytecodeInterface8.
     */
    public static final HandleRef booleanArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "zArrayGet");
    public static final HandleRef booleanArraySetHandle = HandleRef.of(BytecodeInterface8.class, "zArraySet");

    public BooleanHandler(ExprHelper context) {
        // The superclass takes the setter handle first and then the getter handle.
        super(context, booleanArraySetHandle, booleanArrayGetHandle);
    }

    @Override
    public Key2 getDefaultType() {
        return TypeConstants.BOOLEAN_TYPE;
    }

    @Override
    public Key2 getReturnType() {
        return TypeConstants.BOOLEAN_TYPE;
    }

    @Override
    public boolean handleStdOperators(int operation, boolean simulate) {
        // Booleans take no arithmetic. A simulated query answers false, and a request to emit code
        // is an error.
        if (!simulate) {
            throw new IllegalStateException("should not be called");
        }
        return false;
    }

    @Override
    public boolean handleOptional(boolean simulate) {
        // Division is refused the same way.
        if (!simulate) {
            throw new IllegalStateException("should not be called");
        }
        return false;
    }

    @Override
    public boolean handleTwoWay(int operation, boolean simulate) {
        // ++ and -- are refused the same way, although the shared code would otherwise accept
        // tokens 250 and 260.
        if (!simulate) {
            throw new IllegalStateException("should not be called");
        }
        return false;
    }
}
