package app.core;

import java.util.function.Consumer;

/**
 * Writes one effect expression and hands it to the output when it ends; its and/or arguments
 * are written by nested writers of the same context.
 */
public class CallCountExpressionWriter {
    public final Property context;
    public final Consumer<CallCountExpression> output;
    public final CallCountExpression expression = new CallCountExpression();

    public CallCountExpressionWriter(Property context, Consumer<CallCountExpression> output) {
        this.context = context;
        this.output = output;
    }

    /** Flags of the expression, and the value parameter it names (null when none). */
    public void visit(int flags, Integer parameterIndex) {
        // Zero leaves any earlier flags in place, so a later visit with 0 cannot clear them.
        if (flags != 0) {
            expression.flags = flags;
        }
        // Null keeps the current index, -1 by default.
        if (parameterIndex != null) {
            expression.parameterIndex = parameterIndex;
        }
    }

    /**
     * Only Boolean true, false and null are accepted; 1 or the string "true" throws.
     */
    public void visitConstantValue(Object value) {
        if (Boolean.TRUE.equals(value)) {
            expression.constantValue = CallCountExpression.ConstantValue.TRUE;
        } else if (Boolean.FALSE.equals(value)) {
            expression.constantValue = CallCountExpression.ConstantValue.FALSE;
        } else if (value == null) {
            expression.constantValue = CallCountExpression.ConstantValue.NULL;
        } else {
            throw new IllegalArgumentException(
                    "Only true, false or null constant values are allowed for effects (was=" + value + ")");
        }
    }

    /**
     * The child's expression joins this and-list only when the child's visitEnd runs; a child
     * never ended adds nothing.
     */
    public CallCountExpressionWriter visitAndArgument() {
        return new CallCountExpressionWriter(context, expression::addAndArgument);
    }

    public CallCountExpressionWriter visitOrArgument() {
        return new CallCountExpressionWriter(context, expression::addOrArgument);
    }

    /**
     * Hands over the same mutable expression; calling this twice delivers it twice.
     */
    public void visitEnd() {
        output.accept(expression);
    }
}
