/*
 * An expression that copies another expression's state at construction and dispatches to visitors
 * by their type.
 */
package app.core;

public class ExpressionResolver2
        extends ExpressionBase {
    public ExpressionResolver2(ExpressionBase source) {
        this.copyFrom(source);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor6) {
        // A ResultVisitorImpl receives this expression through visitResolver; any other visitor
        // gets visitDefault.
        if (resultVisitor6 instanceof ResultVisitorImpl) {
            return (Result) ((ResultVisitorImpl) resultVisitor6).visitResolver(this);
        }
        return resultVisitor6.visitDefault(this);
    }
}
