/*
 * Wraps one Expr in a node that answers as its own ExprSource, passing null to the base
 * constructor.
 */
package app.core;

public final class ExprSourceNode extends BaseNode implements ExprSource {
  public final Expr expr;

  public ExprSourceNode(Expr expr, Builder3 builder) {
    super(null);
    this.expr = expr;
  }

  public final Expr getExpr() {
    return this.expr;
  }

  public final ExprSource asExprSource() {
    return this;
  }

  public final boolean isExprSource() {
    return true;
  }
}
