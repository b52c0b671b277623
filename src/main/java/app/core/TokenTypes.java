package app.core;

import java.util.function.ToIntFunction;

import org.codehaus.groovy.syntax.Types;

public final class TokenTypes {
    /**
     * Unboxes, so a null Integer throws NullPointerException.
     */
    public static final ToIntFunction<Integer> TO_INT = Integer::intValue;

    private TokenTypes() {
    }

    /** Whether the token type is one of the assignment operators (=, +=, ...). */
    public static boolean isAssignment(int type) {
        return Types.isAssignment(type);
    }
}
