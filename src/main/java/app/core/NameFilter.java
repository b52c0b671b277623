/*
 * Predicate that checks whether a name taken from the tested object equals expected, with mode
 * deciding where that name comes from.
 */
package app.core;

import java.util.Map;
import java.util.function.Predicate;

public final class NameFilter implements Predicate {
   public final String expected;
   public final int mode;

   public NameFilter(String expected, int mode) {
      this.mode = mode;
      this.expected = expected;
   }

   /** Whether the name is the expected one. */
   public final boolean matches(String name) {
      return this.expected.equals(name);
   }

   @Override
   public final boolean test(Object value) {
      // Mode 0 casts the value to Named and compares its name field. Any other mode casts it to a
      // Map.Entry and compares the name of its Nameable key, so a value of the wrong kind throws
      // ClassCastException.
      switch(this.mode) {
      case 0:
         String name = this.expected;
         Named named = (Named)value;
         // equals is called on the value's name, so a null name throws NullPointerException, while
         // a null expected just fails to match.
         return named.name.equals(name);
      default:
         name = this.expected;
         Map.Entry entry = (Map.Entry)value;
         FieldType defaultType = Kinds.DEFAULT;
         return ((Nameable)entry.getKey()).getName().equals(name);
      }
   }
}
