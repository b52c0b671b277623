package app.core;

/**
 * A pair of branch emitters for a field, with the field's binding and cache.
 */
public interface FieldPairGroup {
    BranchEmitter getFirst();

    BranchEmitter getSecond();

    Binding getBinding();

    Edge getCache();

    /**
     * The field's descriptor as an expression.
     */
    Expr getFieldDescriptor();
}
