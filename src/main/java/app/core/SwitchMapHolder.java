/*
 * Holds tables that turn an enum constant's ordinal into a fixed case number: one each for
 * ShapeType, ValueKind and WireFieldType, filled once when the class initializes. The numbers are
 * tied to constant names, not positions, so code reading table[constant.ordinal()] gets the same
 * number even if an enum is reordered. Slots never assigned stay 0, outside the 1-based numbers.
 */
package app.core;

public class SwitchMapHolder {
   /**
    * Sized from values() at initialization, so the table covers every constant present at run
    * time, including any not named below.
    */
   public static final int[] $SwitchMap$app$core$ShapeType = new int[ShapeType.values().length];

   public static final int[] $SwitchMap$app$core$ValueKind = new int[ValueKind.values().length];
   /**
    * Assigned once, inside the static block rather than at its declaration.
    */
   public static final int[] $SwitchMap$app$core$WireFieldType;

   static {
      // Field initializers and this block run in textual order, so both arrays above exist before
      // these assignments. Each assignment has its own NoSuchFieldError handler, so a constant
      // missing at run time leaves only its slot at 0.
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
      try {
         $SwitchMap$app$core$ValueKind[ValueKind.ENUM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$ValueKind[ValueKind.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$core$WireFieldType = new int[WireFieldType.values().length];
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.INT32.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.SINT32.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.SFIXED32.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.UINT32.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.FIXED32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.INT64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.SINT64.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.SFIXED64.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.UINT64.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.FIXED64.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.FLOAT.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.DOUBLE.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.BOOL.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      // Example: STRING maps to 14 wherever its ordinal lies, so
      // table[WireFieldType.STRING.ordinal()] reads 14.
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.STRING.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.BYTES.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.ENUM.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.MESSAGE.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$WireFieldType[WireFieldType.GROUP.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
   }
}
