package app.core;

import java.util.function.Predicate;

public final class TypeMatcher implements Predicate {
    public final int mode;
    public final TypeRef expected;

    public TypeMatcher(TypeRef typeRef, int i) {
        this.mode = i;
        this.expected = typeRef;
    }

    /**
     * Both modes compare by reference identity, not equals. A null value matches only when the
     * expected type is null.
     */
    @Override
    public final boolean test(Object obj) {
        boolean result = true;
        switch (this.mode) {
            case 0: {
                TypeRef expectedType = this.expected;
                TypeRef actualType = (TypeRef) obj;
                if (actualType != expectedType) {
                    result = false;
                }
                return result;
            }
            default: {
                TypeRef expectedType = this.expected;
                TypeRef actualType = (TypeRef) obj;
                StepRef initSentinel = StepRef.SENTINEL;
                if (actualType != expectedType) {
                    result = false;
                }
                return result;
            }
        }
    }

    /** A predicate that matches nothing. */
    public static Predicate none() {
        return obj -> false;
    }

    /** Whether the kind is the expected type, compared as test compares. */
    public final boolean matchKind(AccessKind kind) {
        return test(kind);
    }
}
