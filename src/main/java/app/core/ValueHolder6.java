/*
 * Base holder for a single optional value that counts as present when non-null. Equality requires
 * the same runtime class and equal values, and hashCode follows the value.
 */
package app.core;

import java.util.Objects;

public abstract class ValueHolder6<T> {
   public Object hasValue;

   public boolean isPresent() {
      return this.hasValue != null;
   }

   @Override
   public final boolean equals(Object other) {
      if(other != null && this.getClass() == other.getClass()) {
         ValueHolder6 holder = (ValueHolder6)other;
         return Objects.equals(this.hasValue, holder.hasValue);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hashCode(this.hasValue);
   }

   public ValueHolder6(Object value) {
      this.hasValue = value;
   }

   public ValueHolder6() {
   }
}
