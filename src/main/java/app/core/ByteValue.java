/*
 * Holds one byte constant, which is also passed to the ConstantValue base, with value equality, a
 * hash from Byte.hashCode and a toString such as ByteValue(value=5).
 */
package app.core;

public final class ByteValue extends ConstantValue {
   public final byte value;

   public ByteValue(byte value) {
      super(value);
      this.value = value;
   }

   /**
    * Equal when other is the same object or a ByteValue with the same byte; result is set to true
    * only after both checks.
    */
   public final boolean equals(Object other) {
      boolean result = false;
      boolean same;
      if (this != other) {
         check: {
            if (other instanceof ByteValue) {
               ByteValue that = (ByteValue)other;
               if (this.value == that.value) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return result;
         }
      }

      result = true;
      return result;
   }

   public final int hashCode() {
      return Byte.hashCode(this.value);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ByteValue(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
