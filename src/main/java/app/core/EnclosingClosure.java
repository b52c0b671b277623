/*
 * Pairs a closure expression with a list of return types that callers fill in. toString prints the
 * closure's source text and the list.
 */
package app.core;

import java.util.LinkedList;
import java.util.List;

public class EnclosingClosure {
    public final ClosureExpr closureExpression;

    public EnclosingClosure(ClosureExpr expression) {
        this.closureExpression = expression;
    }

    /**
     * Starts empty and is filled from outside; as a LinkedList, indexed access is linear in its
     * size.
     */
    public final List<ExprType> returnTypes = new LinkedList<>();

    @Override
    public String toString() {
        return TextBuilders.newBuilderWithString("EnclosingClosure{closureExpression=")
                .append(closureExpression.getText())
                .append(", returnTypes=")
                .append(returnTypes)
                .append("}")
                .toString();
    }
}
