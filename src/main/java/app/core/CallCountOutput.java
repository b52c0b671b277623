package app.core;

import java.util.function.Consumer;

/**
 * Where a written effect expression goes in the constraint's effect: kind 0 adds it as a
 * constructor argument, any other kind sets it as the conclusion of the conditional effect.
 */
public final class CallCountOutput implements Consumer<CallCountExpression> {
    public final CallCountConstraint constraint;
    public final int kind;

    public CallCountOutput(CallCountConstraint constraint, int kind) {
        this.constraint = constraint;
        this.kind = kind;
    }

    @Override
    public void accept(CallCountExpression expression) {
        // Only 0 is special: every other kind value, negative ones included, goes to
        // setConclusion.
        switch (kind) {
            case 0:
                constraint.limit.addArgument(expression);
                return;
            default:
                constraint.limit.setConclusion(expression);
        }
    }
}
