package app.core;

/**
 * Visits expressions; each kind has its own callback. A visitor is told only of the kinds it
 * overrides: the callbacks here do nothing, and a typed node visited without its own callback
 * gives no result.
 */
public class ExprVisitor {
    public void visit(CachedResult expression) {
    }

    public void visit(CachedSlot slot) {
    }

    public void visitLongConstant(LongConstant constant, VisitContext context) {
    }

    public void visitRange(RangeExpression expression) {
    }

    public Object visitTyped(TypedNode node) {
        // A visitor that does not override this gets null for every typed node.
        return null;
    }
}
