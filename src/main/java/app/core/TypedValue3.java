/*
 * Pairs a value with a flag and an optional explicit class, and reports the class the value is
 * treated as. When no class is set, the value's wrapper type decides, and flag 0 selects the
 * primitive form.
 */
package app.core;

public class TypedValue3 {
   public final int primitiveFlag;
   public final Object value;
   /**
    * The two-argument constructor leaves this null, and getType then derives the class from the
    * value.
    */
   public Class<?> type;

   public TypedValue3(int primitiveFlag, Object value) {
      this.primitiveFlag = primitiveFlag;
      this.value = value;
   }

   public TypedValue3(int primitiveFlag, Object value, Class<?> type) {
      this.primitiveFlag = primitiveFlag;
      this.value = value;
      this.type = type;
   }

   // An explicit type wins; otherwise boxed values map to their primitive type when the flag is 0.
   public Class<?> getType() {
      Class explicitType = this.type;
      if (explicitType != null) {
         return explicitType;
      } else {
         Object current = this.value;
         if (current instanceof Integer) {
            // For example, value 7 with flag 0 gives int.class, while any other flag gives
            // Integer.class.
            return this.primitiveFlag == 0 ? Integer.TYPE : Integer.class;
         } else if (current instanceof Long) {
            return this.primitiveFlag == 0 ? Long.TYPE : Long.class;
         } else if (current instanceof Float) {
            return this.primitiveFlag == 0 ? Float.TYPE : Float.class;
         } else if (current instanceof Double) {
            return this.primitiveFlag == 0 ? Double.TYPE : Double.class;
         } else if (current instanceof Boolean) {
            return this.primitiveFlag == 0 ? Boolean.TYPE : Boolean.class;
         } else if (current instanceof Character) {
            return this.primitiveFlag == 0 ? Character.TYPE : Character.class;
         } else if (current instanceof Byte) {
            return this.primitiveFlag == 0 ? Byte.TYPE : Byte.class;
         } else {
            // Values that are not wrappers report their runtime class. A null value with no
            // explicit type throws NullPointerException here.
            return current instanceof Short ? (this.primitiveFlag == 0 ? Short.TYPE : Short.class) : current.getClass();
         }
      }
   }

   @Override
   public String toString() {
      Object current = this.value;
      // Value 7 with flag 0 prints "7 >> int", while an Integer class prints as "class
      // java.lang.Integer".
      return current + " >> " + this.getType().toString();
   }
}
