package app.core;

public final class ExtraFieldWriter extends ExtraFieldBase {
   public ExtraFieldWriter(ClassMethodCollisionRule rule, Options options) {
      super(rule, null);
   }

   @Override
   public final void apply(SetWrapper target, Edge edge) {
      // The class's own default methods are added first, then what each of its interfaces collects.
      target.addEach(edge.childrenOf(NodeFilter.KIND_2));
      target.addFlatMapped(edge.interfaces, new DispatchingFunction(this, 17));
   }

   /** The signatures collected for the interface type; none when it has no definition. */
   public final SetWrapper resolveExtra(AccessKind type) {
      Edge definition = rule.settings.lookup(type);
      return definition == null ? new SetWrapper(new java.util.HashSet()) : collect(definition);
   }
}
