/*
 * Visitor callbacks for closure, call and return nodes, plus a count query.
 */
package app.core;

public interface ClosureVisitor {

    void visitClosure(Base expression);

    void visitCall(CallTarget expression, ArgumentList parameters, Rewriter visitor);

    void visitReturn(Context4 expression, Frames visitor);

    int count();

}
