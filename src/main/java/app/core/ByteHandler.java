package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Operators on byte operands are int operations; only the array element access differs: it reads
 * and writes byte arrays, and a read element is a byte.
 */
public class ByteHandler extends IntArrayIntrinsic {
    public static final HandleRef byteArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "bArrayGet");
    public static final HandleRef byteArraySetHandle = HandleRef.of(BytecodeInterface8.class, "bArraySet");

    public ByteHandler(ExprHelper context) {
        super(context, byteArraySetHandle, byteArrayGetHandle);
    }

    @Override
    public Key2 getDefaultType() {
        return TypeConstants.BYTE_TYPE;
    }
}
