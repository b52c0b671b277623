package app.core;

/**
 * The primitive-aware binary writer, as the dynamic one hands it a comparison of two primitive
 * operands: canFold writes the comparison directly where it can.
 */
public class CompareFolder extends OptimizeTables {
    public CompareFolder(EmitContext context) {
        // The context must also be an ExprHelper, or this cast throws ClassCastException.
        super((ExprHelper) context);
    }

    /** Writes the comparison of the two types' values and tells whether it could. */
    public boolean canFold(JType leftType, JType rightType, TypeExpression binary) {
        // Both types must be ExprType instances, or the casts fail before anything is written.
        return tryReplace((ExprType) leftType, (ExprType) rightType, binary);
    }
}
