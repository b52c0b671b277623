package app.core;

public abstract class CompositeTypeExpr {

    public abstract <T> boolean matches(TypeVisitor v, VisitContext p);

    public abstract TypeExpr simplify(TypeVisitor v, VisitContext ctx);
}
