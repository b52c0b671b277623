/*
 * Holds a 32-bit int that is shown as unsigned, with equality and hash based only on the value.
 */
package app.core;

public final class UIntValue extends Primitive {
   public final int value;

   /**
    * The second argument is ignored.
    */
   public UIntValue(int value, int unused) {
      super(0);
      this.value = value;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UIntValue) {
            UIntValue that = (UIntValue)other;
            if (this.value == that.value) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      // Widening to long and masking prints the bits as unsigned, so a value of -1 shows as
      // 4294967295.
      return "UIntValue(value=" + String.valueOf(this.value & 0xffffffffL) + ")";
   }
}
