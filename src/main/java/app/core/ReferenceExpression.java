package app.core;

/** An expression that names something, such as a local; referent is what the name resolved to. */
public class ReferenceExpression extends Expression {
    /**
     * Not final: the referent can be replaced after construction.
     */
    public Referent referent;

    public ReferenceExpression(Referent referent) {
        this.referent = referent;
    }
}
