package app.core;

public abstract class CompositeTypeExpr extends TypeExpr {

    public abstract <T> boolean matches(TypeVisitor v, VisitContext p);

    public abstract TypeExpr simplify(TypeVisitor v, VisitContext ctx);
}
