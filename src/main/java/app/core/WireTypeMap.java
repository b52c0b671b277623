/*
 * Fills the two tables once, when the class is initialized. Each FieldType constant gets a case
 * number from 1 to 18 and each JavaType constant one from 1 to 4, stored at that constant's
 * ordinal. Slots that are never set stay 0. Each store sits in its own try, so a constant missing
 * at run time raises NoSuchFieldError only for its own slot and the rest of the table is still
 * filled.
 */
package app.core;

// Ordinal lookup tables for switches over FieldType and JavaType.
public class WireTypeMap {
   /**
    * Sized from FieldType.values(), so every ordinal present at run time fits.
    */
   public static final int[] $SwitchMap$app$core$FieldType = new int[FieldType.values().length];
   /**
    * Assigned in the static block after the FieldType table, not where it is declared.
    */
   public static final int[] $SwitchMap$app$core$ValueType;

   static {
      try {
         // If INT32 had ordinal 0, slot 0 would hold 1, and a switch reading that slot would take
         // case 1.
         $SwitchMap$app$core$FieldType[FieldType.INT32.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.SINT32.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.SFIXED32.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.INT64.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.SINT64.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.SFIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.BOOL.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.FLOAT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.DOUBLE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.UINT32.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.FIXED32.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.UINT64.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.FIXED64.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.STRING.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.BYTES.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.ENUM.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.MESSAGE.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$FieldType[FieldType.GROUP.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      // Sized from JavaType.values(), so the table always covers every constant present at run
      // time.
      $SwitchMap$app$core$ValueType = new int[JavaType.values().length];
      try {
         $SwitchMap$app$core$ValueType[JavaType.BOOLEAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$ValueType[JavaType.LONG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$ValueType[JavaType.INT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         // STRING is in both enums but gets 14 in one table and 4 in this one; the tables are
         // independent.
         $SwitchMap$app$core$ValueType[JavaType.STRING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
