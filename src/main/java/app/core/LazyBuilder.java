/*
 * Collects level, state and parent, then builds either the shared DefaultInitializerInfo instance
 * or a new BoundFlow.
 */
package app.core;

public final class LazyBuilder {
   public final AbstractFlow context;
   public int level = 7;
   public ArrayIterators state;
   public FieldRef parent;

   public LazyBuilder(AbstractFlow context) {
      this.state = States.INITIAL;
      this.context = context;
   }

   public final AbstractFlow build() {
      // The shared default is chosen only when the context is terminal, level is 0, state is an
      // OptionalState and parent is null. Any other combination builds a BoundFlow.
      boolean useDefault = this.context.isTerminal() && this.level == 0;
      useDefault = useDefault && (this.state instanceof OptionalState) && this.parent == null;
      return (AbstractFlow)(useDefault ? DefaultInitializerInfo.INSTANCE : new BoundFlow(this.level, this.context, this.state, this.parent, null));
   }
}
