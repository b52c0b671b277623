/*
 * Expression node naming a class. It stores the type in the inherited field together with an
 * ExprType view of it, dispatches to visitTypeReference, and prints as the parent text followed by
 * [type: ...].
 */
package app.core;

/**
 * 类型引用
 */
public class TypeReference extends Expression {
  /** The class the reference names. */
  public final ExprType targetType;

  public TypeReference(Key2 type) {
    this.type = type;
    this.targetType = ExprType.of(type);
  }

  @Override
  public String getTypeName() {
    return type.getName();
  }
  @Override
  public void visit(ExpressionVisitor visitor) {
    visitor.visitTypeReference(this);
  }
  @Override
  public Expression transform(ExpressionTransformer transformer) {
    // The node holds no subexpressions, so transforming it yields the same node.
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder().append(super.toString()).append("[type: ");
    return TypePrinter.append(type, builder, "]");
  }
}
