package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Operators on char operands are int operations; only the array element access differs: it reads
 * and writes char arrays, and a read element is a char.
 */
public class CharHandler extends IntArrayIntrinsic {
    /**
     * Both handles are shared statics, created once when the class loads.
     */
    public static final HandleRef charArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "cArrayGet");
    public static final HandleRef charArraySetHandle = HandleRef.of(BytecodeInterface8.class, "cArraySet");

    public CharHandler(ExprHelper context) {
        super(context, charArraySetHandle, charArrayGetHandle);
    }

    @Override
    public Key2 getDefaultType() {
        // An element read from a char array is typed char, not int.
        return TypeConstants.CHAR_TYPE;
    }
}
