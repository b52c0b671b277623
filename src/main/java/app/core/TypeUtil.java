/*
 * Picks a condition's block: an EQ comparison gives its left block, any other comparison its
 * right, a negation its operand's left block; any other expression throws.
 */
package app.core;

import java.util.Objects;

public abstract class TypeUtil {

    public static Block resolveType(Expression type) {
        Objects.requireNonNull(type);
        if (type instanceof CompareExpr) {
            CompareExpr compareExpr = type.asBinary();
            if (compareExpr.op == CompareOp.EQ) {
                return compareExpr.leftBlock();
            } else {
                return compareExpr.rightBlock();
            }
        }
        if (type instanceof NotExpr) {
            return type.getOperand().leftBlock();
        }
        throw new UnsupportedException();
    }
}
