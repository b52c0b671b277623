package app.core;

public abstract class ExprNode {
  public ValueNode asValueNode() {
    // Subclasses override to return themselves; null means "not this kind".
    return null;
  }
  
  public TypeConstraint asTypeConstraint() {
    return null;
  }
  
  public abstract ExprNode merge(ExprNode other);
}
