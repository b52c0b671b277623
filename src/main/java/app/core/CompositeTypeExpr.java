package app.core;

public abstract class CompositeTypeExpr extends TypeExpr {

    /**
     * Redeclared abstract, so each composite must supply its own matches and simplify.
     */
    @Override
    public abstract <T> boolean matches(TypeExprVisitor<T, ?> v, VisitContext p);

    @Override
    public abstract TypeExpr simplify(TypeExprVisitor<?, ?> v, VisitContext ctx);
}
