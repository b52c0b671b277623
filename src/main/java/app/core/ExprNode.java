package app.core;

public abstract class ExprNode {
  public ValueNode asValueNode() {
    // Subclasses override to return themselves; null means "not this kind".
    return null;
  }
  
  /** The constant this node stands for; null for a node that is not one. */
  public AnalysisConstant getLineInfo() {
    return null;
  }
  
  public TypeConstraint asTypeConstraint() {
    return null;
  }
  
  /** This node with the given kind; a node that keeps no kind of its own is unchanged. */
  public ExprNode withKind(Object kind) {
    return this;
  }
  
  public abstract ExprNode merge(ExprNode other);
}
