/*
 * Tree element that shares one static StabilityKey for every instance. parentNode casts the parent
 * to this type, so a parent of another type fails the cast. clearParent calls clearParent on each
 * ancestor up the chain.
 */
package app.core;

public abstract class TypedNode3 extends TreeElement implements KeyedElement {
   public static final StabilityKey TYPE = new StabilityKey(ReflectionSupport.forClass(TypedNode3.class));

   @Override
   public final TreeElement parentNode() {
      return (TypedNode3)this.parent;
   }

   @Override
   public final StabilityKey getType() {
      return TYPE;
   }

   public final void clearParent() {
      TypedNode3 parent = (TypedNode3)this.parent;
      if (parent != null) {
         parent.clearParent();
      }

   }

   public TypedNode3() {
      super(null);
   }
}
