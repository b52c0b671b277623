package app.core;

/** The negation of an expression, as in -x; its type is the operand's type. */
public class UnaryMinusNode extends Options3 {
    public final Options3 inner;

    public UnaryMinusNode(Options3 inner) {
        this.inner = inner;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        UnaryMinusNode result = new UnaryMinusNode(transformer.transform(inner));
        // The copy keeps this node's type instead of taking one from the transformed operand.
        result.setType(type);
        return result;
    }

    @Override
    public String describe() {
        return "-" + inner.describe();
    }
}
