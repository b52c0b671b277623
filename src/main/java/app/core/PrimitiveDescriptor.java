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
      default:
         result = "F";
      }

      return result;
   }

   public PrimitiveDescriptor(int typeCode) {
      super(null);
      this.typeCode = typeCode;
   }
}
