package app.core;

/**
 * Builds a FieldSpec from the current value and index.
 */
public final class FieldBuilder extends BuilderBase {
   public int index;

   public final FieldSpec build() {
      StackValue stackValue = (StackValue)value;
      FieldSpec spec = new FieldSpec(stackValue, this.index, false);
      OwnerNode ownerNode = (OwnerNode)this.owner;
      // A null owner leaves the spec's own owner unchanged.
      if (ownerNode != null) {
         spec.owner = ownerNode;
      }

      return spec;
   }

   @Override
   public final BuilderBase self() {
      return this;
   }
}
