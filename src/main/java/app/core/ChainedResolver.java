/*
 * An abstract base for resolvers whose lookup, creation and invalidation methods each forward to
 * parent and return null, or do nothing, when parent is absent. Because parent stays null, the
 * base results are null and invalidate has no effect, so any real answer must come from an
 * overriding method. The methods share no state apart from parent and can be called in any order.
 */
package app.core;

public abstract class ChainedResolver {
   // Lookup delegate; it is never assigned, so every lookup falls back to null.
   public final ChainedResolver parent = null;

   public InsnHandler resolveType(StabilityKey type) {
      // The non-null checks run before delegation, so a null type or name fails even when there is
      // no parent to ask.
      Config.checkParameterNotNull(type, "type");
      ChainedResolver parent = this.parent;
      return parent != null ? parent.resolveType(type) : null;
   }

   public NodeChain newTypeParameter(int flags, String name, int id, ArgumentName variance) {
      Config.checkParameterNotNull(name, "name");
      Config.checkParameterNotNull(variance, "variance");
      ChainedResolver parent = this.parent;
      return parent != null ? parent.newTypeParameter(flags, name, id, variance) : null;
   }

   public TypeArgumentResolver resolveTypeAt(int flags) {
      ChainedResolver parent = this.parent;
      return parent != null ? parent.resolveTypeAt(flags) : null;
   }

   public void invalidate() {
      ChainedResolver parent = this.parent;
      if (parent != null) {
         parent.invalidate();
      }

   }

   public TypeArgumentResolver resolveSlot(int flags) {
      ChainedResolver parent = this.parent;
      return parent != null ? parent.resolveSlot(flags) : null;
   }

   public ParameterChain getEnclosing() {
      ChainedResolver parent = this.parent;
      return parent != null ? parent.getEnclosing() : null;
   }

   public TypeArgumentResolver resolveIndex(int flags) {
      ChainedResolver parent = this.parent;
      return parent != null ? parent.resolveIndex(flags) : null;
   }

   public ChainedNode resolveNamed(int flags, String name) {
      Config.checkParameterNotNull(name, "name");
      ChainedResolver parent = this.parent;
      return parent != null ? parent.resolveNamed(flags, name) : null;
   }

   public ChainedResolver() {
      this(0);
   }

   /**
    * defaults is ignored; the no-argument constructor passes 0.
    */
   public ChainedResolver(int defaults) {
   }
}
