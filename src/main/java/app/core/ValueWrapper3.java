/*
 * Wraps a WrappedValue so that equality and hashing pass through to it.
 */
package app.core;

public final class ValueWrapper3 {

   public final WrappedValue value;

   public ValueWrapper3(WrappedValue value) {
      this.value = value;
   }

   public final boolean equals(Object other) {
      if(other == null) {
         return false;
      } else {
         Class otherClass = other.getClass();
         // Requires exactly ValueWrapper3, not merely a compatible type, before comparing the
         // wrapped values.
         if(ValueWrapper3.class != otherClass) {
            return false;
         } else {
            ValueWrapper3 wrapper = (ValueWrapper3)other;
            boolean same = this.value.equals(wrapper.value);
            boolean result = false;
            if(same) {
               result = true;
            }

            return result;
         }
      }
   }

   public final int hashCode() {
      return this.value.hashCode();
   }
}
