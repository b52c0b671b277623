package app.core;

public class SwitchMapHolder {
   /**
    * Maps each ShapeType ordinal to a case number from 1 upward; 0 means the constant has no case.
    */
   public static final int[] $SwitchMap$app$core$ShapeType = new int[ShapeType.values().length];

   static {
      // Each entry is in its own try, so a constant that is missing at run time raises
      // NoSuchFieldError that is swallowed while the other entries are still filled in.
      try {
         $SwitchMap$app$core$ShapeType[ShapeType.SHAPE_TRIANGLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$ShapeType[ShapeType.SHAPE_CIRCLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$ShapeType[ShapeType.SHAPE_RECT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
