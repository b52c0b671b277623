/*
 * Holds a primitive type as a numeric code and turns it into its one-letter type descriptor.
 */
package app.core;

public final class PrimitiveDescriptor extends BaseDescriptor {
   public final int typeCode;

   @Override
   public final String descriptor() {
      String result;
      switch(this.typeCode) {
      case 0:
         result = "Z";
         break;
      case 1:
         result = "B";
         break;
      case 2:
         result = "C";
         break;
      case 3:
         result = "S";
         break;
      case 4:
         result = "I";
         break;
      case 5:
         result = "J";
         break;
      case 6:
         result = "D";
         break;
      // Code 7, and any code outside 0 to 6, gives "F"; that includes the -1 that of returns for a
      // char missing from its list.
      default:
         result = "F";
      }

      return result;
   }

   /** The primitive type of a descriptor char; the type codes follow ZBCSIJD, then F. */
   public static PrimitiveDescriptor of(char descriptor) {
      // Example: of('J') finds index 5, and descriptor then turns 5 back into "J".
      return new PrimitiveDescriptor("ZBCSIJDF".indexOf(descriptor));
   }

   public PrimitiveDescriptor(int typeCode) {
      super(null);
      this.typeCode = typeCode;
   }
}
