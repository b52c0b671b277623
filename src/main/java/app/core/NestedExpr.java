package app.core;

/** An expression that stands inside an enclosing class, which resolves it. */
public class NestedExpr extends Expr {
    /** The class expression it stands inside. */
    public Expr enclosingClass;

    /**
     * Gives the class this expression stands inside, as held in enclosingClass.
     */
    @Override
    public Expr getEnclosingClass() {
        return enclosingClass;
    }
}
