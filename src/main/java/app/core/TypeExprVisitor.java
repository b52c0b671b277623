package app.core;

/**
 * Looks at type expressions: whether one is a type the visitor accepts, and what a type reduces to
 * (null for a type it drops, TypeExpr.ANY for one that stands for every type). T is the kind of type
 * the visitor looks for, R what it makes of one.
 */
public interface TypeExprVisitor<T, R> {
    /**
     * TypeExpr.matches answers true for ANY without calling this.
     */
    boolean matches(TypeExpr type, VisitContext context);

    TypeExpr simplify(TypeExpr type, VisitContext context);
}
