package app.core;

public final class ExtraFieldWriter extends ExtraFieldBase {
   public ExtraFieldWriter(ClassMethodCollisionRule rule, Options options) {
      super(rule, null);
   }

   @Override
   public final void apply(SetWrapper target, Edge edge) {
      // Kind-2 children of the edge are added directly, before the mapped results of all children.
      target.addEach(edge.childrenOf(NodeFilter.KIND_2));
      target.addFlatMapped(edge.children, new DispatchingFunction(this, 17));
   }
}
