package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Operators on short operands are int operations; only the array element access differs: it reads
 * and writes short arrays, and a read element is a short.
 */
public class ShortHandler extends IntArrayIntrinsic {
    /**
     * These handles name the sArrayGet and sArraySet helpers of Groovy's BytecodeInterface8.
     */
    public static final HandleRef shortArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "sArrayGet");
    public static final HandleRef shortArraySetHandle = HandleRef.of(BytecodeInterface8.class, "sArraySet");

    public ShortHandler(ExprHelper context) {
        // The set handle is passed before the get handle.
        super(context, shortArraySetHandle, shortArrayGetHandle);
    }

    @Override
    public Key2 getDefaultType() {
        // Short is the type given when no other is chosen.
        return TypeConstants.SHORT_TYPE;
    }
}
