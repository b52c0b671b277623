/*
 * An expression node that wraps another node and forwards text and type to it, while visitors see
 * it as its own delegating kind.
 */
package app.core;

public class DelegatingExpr extends Options3 {
    public final Options3 inner;

    @Override
    public Options3 transform(ExprTransformer mutator) {
        // The mutator rewrites only the wrapped node; the new wrapper then takes over this node's
        // source position and metadata.
        DelegatingExpr copy = new DelegatingExpr(mutator.mutate(this.inner));
        copy.setSourcePosition(this);
        copy.copyNodeMetaData(this);
        return copy;
    }

    public DelegatingExpr(Options3 inner) {
        this.inner = inner;
    }

    @Override
    public String text() {
        return this.inner.text();
    }

    @Override
    public void accept(NodeVisitor2 visitor) {
        visitor.visitDelegating(this);
    }

    @Override
    public Key2 getType() {
        return this.inner.getType();
    }
}
