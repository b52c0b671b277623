package app.core;

/** An operator after its operand, like i++. */
public class PostfixExpr extends Options3 {
    public final Options3 expression;

    public PostfixExpr(Options3 expression) {
        this.expression = expression;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        // The transformer gets the operand. The copy keeps the source position and metadata, so
        // diagnostics still point at the original text.
        PostfixExpr copy = new PostfixExpr(transformer.transform(expression));
        copy.setSourcePosition(this);
        copy.copyNodeMetaData(this);
        return copy;
    }
}
