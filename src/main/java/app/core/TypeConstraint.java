/*
 * An expression node that stands for the type of one stack value and combines with other nodes in
 * merge.
 */
package app.core;

import java.util.Objects;

public final class TypeConstraint
  extends ExprNode {
  public final StackValue type;
  
  public TypeConstraint(StackValue paramStackValue)
  {
    type = paramStackValue;
  }
  
  @Override
  public final ExprNode merge(ExprNode paramSourceNode)
  {
    Objects.requireNonNull(paramSourceNode);
    // Merging with an unconstrained node keeps this node, and merging with an empty type gives
    // that empty type. Another constraint keeps this node only if both type keys are equal. Every
    // other case, including unequal keys, gives EmptyType.INSTANCE.
    if ((paramSourceNode instanceof UnconstrainedExpr)) {
      return this;
    }
    if ((paramSourceNode instanceof EmptyType)) {
      return paramSourceNode;
    }
    if ((paramSourceNode instanceof TypeConstraint)) {
      TypeConstraint other = paramSourceNode.asTypeConstraint();
      if (type.typeKey().equals(other.type.typeKey())) {
        return this;
      }
    }
    return EmptyType.INSTANCE;
  }
  
  @Override
  public final TypeConstraint asTypeConstraint()
  {
    return this;
  }
  
  @Override
  public final String toString()
  {
    return type.toString();
  }
}
