/*
 * Fixes shared DispatchableNode2 behaviour for subclasses: no target, always wide, schema
 * validation gives SingletonOption.DISABLED, and child visits pass only this node to the third
 * consumer.
 */
package app.core;

import java.util.function.Consumer;

public abstract class EmptyFieldSet extends DispatchableNode2 {

  @Override
  public final TargetNode getTarget() {
    return null;
  }

  @Override
  public final boolean isWide() {
    return true;
  }

  @Override
  public final void visitChildren(
      Consumer consumer1, Consumer consumer2, Consumer consumer3) {
    consumer3.accept(this);
  }

  @Override
  public final SingletonOption validateSchema(ChainableNode parent, GraphModel errorCollector) {
    return SingletonOption.DISABLED;
  }
}
