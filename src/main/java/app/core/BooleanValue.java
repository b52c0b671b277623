/*
 * Wraps one boolean as an encoded constant, with conversions to a boxed Boolean, a long and an
 * Integer (1 or 0). It has two output paths: writeTo emits one raw byte through the sink's
 * delegate, while writeValue writes only a value header that carries the bit as its argument.
 * valueOf returns the shared TRUE or FALSE instances, and FALSE_ALIAS is a separate false instance
 * that equals FALSE by value.
 */
package app.core;

import java.util.Objects;

public class BooleanValue extends EncodedValue {
   public static final BooleanValue TRUE;
   public static final BooleanValue FALSE;
   public static final BooleanValue FALSE_ALIAS;
   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   public final Object boxed() {
      return this.value;
   }

   /**
    * Orders false before true via Boolean.compare, reading other through asBoolean. Context must
    * be non-null, and the cast requires it to be a ComparisonHelper.
    */
   public final int compareValue(EncodedValue other, CompareContext context) {
      boolean mine = this.value;
      boolean theirs = other.asBoolean().value;
      Objects.requireNonNull((ComparisonHelper)context);
      return Boolean.compare(mine, theirs);
   }

   public final void writeTo(OutputSink sink) {
      int bit = this.value ? 1 : 0;
      ((ByteOutput)((EncoderHolder)((SinkAdapter)sink).delegate).output).writeByte((byte)bit);
   }

   public final BooleanValue asBoolean() {
      return this;
   }

   public final long longValue() {
      byte zero = 0;
      int flag;
      if (this.value) {
         flag = 1;
      } else {
         flag = 0;
      }

      byte result = zero;
      if (flag != 0) {
         result = 1;
      }

      return (long)result;
   }

   /**
    * Equality is by value, not identity, so FALSE and FALSE_ALIAS are equal.
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         same: {
            if (other instanceof BooleanValue) {
               BooleanValue that = (BooleanValue)other;
               if (that.value == this.value) {
                  break same;
               }
            }

            return false;
         }
      }

      return result;
   }

   public final int hashCode() {
      int hash;
      // Returns 1234 for true and 4321 for false, so equal values give equal hashes as equals
      // requires.
      if (this.value) {
         hash = 1234;
      } else {
         hash = 4321;
      }

      return hash;
   }

   public final ValueKind getType() {
      return ValueKind.BOOLEAN;
   }

   public final void writeValue(GrowableByteSink writer, WriteContext context) {
      int bit;
      if (this.value) {
         bit = 1;
      } else {
         bit = 0;
      }

      // The bit goes in as the header argument and nothing else is written here.
      EncodedValue.writeValueHeader(FieldValueKind.BOOLEAN, bit, writer);
   }

   public final String toString() {
      String text;
      if (this.value) {
         text = "True";
      } else {
         text = "False";
      }

      return text;
   }

   public final Object toNumber() {
      int number;
      if (this.value) {
         number = 1;
      } else {
         number = 0;
      }

      return number;
   }

   public static BooleanValue valueOf(boolean flag) {
      BooleanValue result;
      if (flag) {
         result = TRUE;
      } else {
         result = FALSE;
      }

      return result;
   }

   static {
      TRUE = new BooleanValue(true);
      FALSE = new BooleanValue(false);
      FALSE_ALIAS = new BooleanValue(false);
   }
}
