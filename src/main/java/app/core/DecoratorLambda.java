package app.core;

import java.util.function.Predicate;

/** The load tests of a tree rotator, picked by kind. */
public class DecoratorLambda implements Predicate<Expr> {
    public final TreeRotator rotator;
    public final int kind;

    public DecoratorLambda(TreeRotator rotator, int kind) {
        this.rotator = rotator;
        this.kind = kind;
    }

    @Override
    public boolean test(Expr node) {
        // Only kind 12 is handled and any other kind throws, so each new kind needs its own case.
        switch (kind) {
            // rotator.tree is checked for null first, otherwise reading its output would throw;
            // size must be exactly 1.
            case 12:
                // The load of the stored local, reached when the run in between left exactly one
                // value on the stack, the one the swap moves below the stored value.
                return node instanceof Decorator && rotator.tree != null
                        && ((Decorator) node).local() == rotator.tree.output && rotator.size == 1;
            default:
                throw new IllegalStateException("Unknown test kind " + kind);
        }
    }
}
