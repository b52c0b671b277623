package app.core;

/**
 * Contract for decoding typed values and exposing marks, bounds, scope and cursor.
 */
public interface Resolver6 {

   DecodedValue decode(int[] type);

   boolean isMarked(int index);

   ResolverIterator getIterator();

   boolean sameAs(Resolver6 other);

   Bounds getBounds();

   Scope getScope();

   Cursor getCursor();
}
