/*
 * Supplies one ItemNode: forEachNode passes it once to the consumer and returns false, and verify
 * checks nothing.
 */
package app.core;

import java.util.function.Consumer;

public final class SingleNodeProvider extends NodeProvider {
  public final ItemNode node;

  public SingleNodeProvider(ItemNode node, Context2 context2) {
    this.node = node;
  }

  @Override
  public final void verify(Verifier verifier) {
  }

  @Override
  public final boolean forEachNode(Context4 context4, Consumer consumer) {
    consumer.accept(this.node);
    return false;
  }
}
