/*
 * Mutable named reference owned by a BlockList, returning itself for its RefType, WritableRef and
 * NamedReference views. The label, type reference and bound are plain fields set through setters,
 * and hasLabel and hasBound test them for null. isResolved and isNamed answer true for every
 * instance.
 */
package app.core;

public final class NamedReference extends RefBase implements RefType, WritableRef {
   public final BlockList owner;
   public String label;
   public SpecWrapper typeRef;
   public StepRef bound;

   public NamedReference(BlockList owner, Meta typeInfo) {
      super(null);
      this.owner = owner;
   }

   @Override
   public final boolean isResolved() {
      return true;
   }

   @Override
   public final boolean hasLabel() {
      return this.label != null;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final boolean isNamed() {
      return true;
   }

   @Override
   public final WritableRef asWritable() {
      return this;
   }

   @Override
   public final NamedReference asNamedRef() {
      return this;
   }

   @Override
   public final SpecWrapper getTypeRef() {
      return this.typeRef;
   }

   @Override
   public final StepRef getBound() {
      return this.bound;
   }

   @Override
   public final void setBound(StepRef detail) {
      // Passing null makes hasBound false again.
      this.bound = detail;
   }

   @Override
   public final void setLabel(String aLabel) {
      // Passing null makes hasLabel false.
      this.label = aLabel;
   }

   @Override
   public final void setTypeRef(SpecWrapper typeRef) {
      this.typeRef = typeRef;
   }

   @Override
   public final RefType asRefType() {
      return this;
   }

   @Override
   public final Expr getOwner() {
      // Gives the owning BlockList, typed as an Expr.
      return this.owner;
   }

   @Override
   public final boolean hasBound() {
      return this.bound != null;
   }
}
