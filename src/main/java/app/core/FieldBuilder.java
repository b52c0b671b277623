/*
 * Turns the inherited value and owner, plus index, into an ExprArgument.
 */
package app.core;

/**
 * Builds an argument instruction from the current value and index.
 */
public final class FieldBuilder extends FieldBuilderBase {
   public int index;

   public final ExprArgument build() {
      StackValue stackValue = (StackValue)value;
      ExprArgument spec = new ExprArgument(stackValue, this.index, false);
      OwnerNode ownerNode = (OwnerNode)this.owner;
      // A null owner leaves the argument's owner as its constructor set it.
      if (ownerNode != null) {
         spec.owner = ownerNode;
      }

      return spec;
   }

   @Override
   public final FieldBuilder self() {
      return this;
   }
}
