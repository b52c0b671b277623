package app.core;

/**
 * A number value, either one constant (SingleNumberValue) or a set of ints it may take
 * (ResolverIterator): which ints it may be and whether two such values may overlap.
 */
public interface Resolver6 {

   boolean isZero();

   /** Whether the value may be any of the given ints. */
   BoolResult decode(int[] values);

   /** Whether the value may be the given int. */
   boolean isMarked(int value);

   /** This value as a set of ints; null for a constant. */
   default ResolverIterator getIterator() {
      return null;
   }

   /** Whether the two values may be the same number. */
   boolean sameAs(Resolver6 other);

   /** This value as a constant; null for a set of ints. */
   SingleNumberValue getScope();

   /** The simplest value meaning the same. */
   Resolver6 simplify();
}
