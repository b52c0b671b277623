package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Writes binary operations whose operands are objects: it handles none of the primitive
 * operators, so the caller falls back to a dynamic call, and it only reads and writes object
 * array elements through BytecodeInterface8.
 */
public class ObjectHandler extends BranchCompiler {
    public static final HandleRef objectArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "objectArrayGet");
    public static final HandleRef objectArraySetHandle = HandleRef.of(BytecodeInterface8.class, "objectArraySet");

    public ObjectHandler(ExprHelper context) {
        // In the superclass constructor the set handle comes before the get handle; keep that
        // order.
        super(context, objectArraySetHandle, objectArrayGetHandle);
    }

    @Override
    public boolean handleRange120(int operation, boolean simulate) {
        // Returning false refuses the operator in real and simulated runs alike, so the caller
        // falls back to a dynamic call.
        return false;
    }

    @Override
    public boolean handleLoopPattern(int operation, boolean simulate) {
        return false;
    }

    @Override
    public boolean handleStdOperators(int operation, boolean simulate) {
        // No primitive operator is handled, so every handle method here refuses.
        return false;
    }

    @Override
    public boolean handleOptional(boolean simulate) {
        return false;
    }

    @Override
    public boolean handleBitwise(int operation, boolean simulate) {
        return false;
    }

    @Override
    public boolean handleShift(int operation, boolean simulate) {
        return false;
    }

    @Override
    public boolean handleTwoWay(int operation, boolean simulate) {
        return false;
    }

    @Override
    public int getIntConstant() {
        // -1 here and in the index methods means that no constant or index applies.
        return -1;
    }

    @Override
    public Key2 getReturnType() {
        // Neither a result type nor a type value is fixed, so both give null.
        return null;
    }

    @Override
    public Key2 getTypeValue() {
        return null;
    }

    @Override
    public int getIndexValue(int index) {
        return -1;
    }

    @Override
    public int encodeIndex(int index) {
        // No index mapping exists for objects, so any input gives -1.
        return -1;
    }

    @Override
    public int decodeIndex(int index) {
        return -1;
    }

    // The operators that would need these are refused above, so they are never reached.
    @Override
    public void writeHeader(CodeWriter code) {
        throw new IllegalStateException("should not be called");
    }

    @Override
    public void emitInit(CodeWriter code) {
        throw new IllegalStateException("should not be called");
    }

    @Override
    public void emitFalse(CodeWriter code) {
        throw new IllegalStateException("should not be called");
    }

    @Override
    public void emitTrue(CodeWriter code) {
        throw new IllegalStateException("should not be called");
    }
}
