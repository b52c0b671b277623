/*
 * An immutable pair of an AccessModeHandle and an ElementValue with value equality. It prints as
 * first=second and reports DescriptorTypes.PAIR as its schema.
 */
package app.core;

/**
 * Pairs an element name (a dex string) with an ElementValue; both fields are final, so equality and hash never
 * change after construction.
 */
public class Pair4 extends CodeVisitable implements SortableMessage<Pair4> {
    /**
     * A shared zero-length array that callers can use for empty results.
     */
    public static final Pair4[] EMPTY = new Pair4[0];
   public final AccessModeHandle first;

   public final ElementValue second;
   public Pair4(AccessModeHandle first, ElementValue second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void visit(Base visitor) {
   }

   @Override public final Pair4 self() {
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pair4)) {
         return false;
      } else {
         Pair4 pair = (Pair4)other;
         // Both parts are compared with equals, so equal pairs may be distinct objects.
         return this.first.equals(pair.first) && this.second.equals(pair.second);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is first's hash plus three times second's. Hashes 5 and 2 give 11, while the
      // swapped pair gives 2 + 15 = 17, so order matters.
      return this.first.hashCode() + this.second.hashCode() * 3;
   }

   @Override
   public final DescriptorType schema() {
      return DescriptorTypes.PAIR;
   }

   @Override
   public final String toString() {
      return this.first + "=" + this.second;
   }
}
