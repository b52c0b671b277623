/*
 * Tree node that copies another TreeBase's state when built. accept calls visitWrapped on a
 * TypedVisitor and visitThird on any other visitor.
 */
package app.core;

public class WrappedTypeVisitable extends TreeBase {
    public WrappedTypeVisitable(TreeBase bigDecimalValue) {
        copyFrom(bigDecimalValue);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor) {
        return resultVisitor instanceof TypedVisitor ? (Result) ((TypedVisitor) resultVisitor).visitWrapped(this) : resultVisitor.visitThird(this);
    }
}
