package app.core;

import java.util.ArrayDeque;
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

    /**
     * Walks type and its supertypes, as the callback's context defines them, until the callback's
     * matcher accepts one; a walk that ends without a match visits the scope's default type last,
     * as every class type is one of its subtypes. The callback tells whether a type matched.
     */
    public final MatchCallback match(AccessKind type, MatchCallback callback, MatchMode mode, AnalysisContext.TypeScope scope) {
        ArrayDeque<AccessKind> pending = new ArrayDeque<>();
        pending.add(type);
        while (!pending.isEmpty()) {
            AccessKind current = pending.poll();
            if (callback.visit(current)) {
                return callback;
            }
            Object definition = callback.context.lookup(current);
            if (definition instanceof Edge) {
                Edge edge = (Edge) definition;
                if (edge.superKind != null) {
                    pending.add(edge.superKind);
                }
                for (AccessKind item : edge.interfaces.items) {
                    pending.add(item);
                }
            }
        }
        AccessKind defaultKind = scope.types.defaultKind;
        if (defaultKind != null) {
            callback.visit(defaultKind);
        }
        return callback;
    }
}
