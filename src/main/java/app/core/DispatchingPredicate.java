package app.core;

import java.util.function.Predicate;

/** A predicate told apart by kind. */
public class DispatchingPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public DispatchingPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Every kind runs this one body, whatever value kind holds.
        switch (kind) {
            default: {
                // kind 27: the binary expression assigns to the target expression.
                TypeExpression binary = (TypeExpression) value;
                // left is compared by identity, so an equal but distinct expression does not
                // match. A missing operator is never an assignment.
                return binary.left == target && binary.operator != null && TokenTypes.isAssignment(binary.operator.type);
            }
        }
    }
}
