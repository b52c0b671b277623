package app.core;

/** An operator before its operand, like ++i. */
public class PrefixExpr extends Options3 {
    public final Options3 expression;

    public PrefixExpr(Options3 expression) {
        this.expression = expression;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        // The operand is transformed first; the copy then takes this node's source position and
        // metadata.
        PrefixExpr copy = new PrefixExpr(transformer.transform(expression));
        copy.setSourcePosition(this);
        copy.copyNodeMetaData(this);
        return copy;
    }
}
