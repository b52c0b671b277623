/*
 * Holds sixteen shared ToIntFunction instances, ZERO to FIFTEEN, each bound to one index.
 * applyAsInt casts its argument to the type that the index expects and returns one int taken from
 * it, so one index always reads the same kind of item. For example, FIVE reads an OffsetItem's
 * offset.
 */
package app.core;

import java.util.function.ToIntFunction;

// Reads one int property from an item; which one depends on the index of the shared instance.
public final class Phase implements ToIntFunction {
   public static final Phase ZERO = new Phase(0);
   public static final Phase ONE = new Phase(1);
   public static final Phase TWO = new Phase(2);
   public static final Phase THREE = new Phase(3);
   public static final Phase FOUR = new Phase(4);
   public static final Phase FIVE = new Phase(5);
   public static final Phase SIX = new Phase(6);
   public static final Phase SEVEN = new Phase(7);
   public static final Phase EIGHT = new Phase(8);
   public static final Phase NINE = new Phase(9);
   public static final Phase TEN = new Phase(10);
   public static final Phase ELEVEN = new Phase(11);
   public static final Phase TWELVE = new Phase(12);
   public static final Phase THIRTEEN = new Phase(13);
   public static final Phase FOURTEEN = new Phase(14);
   public static final Phase FIFTEEN = new Phase(15);
   public final int index;

   @Override
   public final int applyAsInt(Object value) {
      switch(this.index) {
      case 0:
         // The argument must be of the type named in the matching case, or the cast throws
         // ClassCastException.
         return ((RegisterInstruction)value).vB;
      case 1:
         return ((ValueInsn)value).value;
      case 2:
         return ((VarOperandInsn)value).operand;
      case 3:
         return ((CompactRegisterInstruction)value).offset;
      case 4:
         return ((LiteralInsn)value).literal;
      case 5:
         return ((OffsetItem)value).offset;
      case 6:
         return ((TypedKey)value).shortKey;
      case 7:
         return ((PairedIndexEntry)value).firstIndex;
      case 8:
         return ((PairedIndexEntry)value).secondIndex;
      case 9:
         return ((StartLocalOp)value).index;
      case 10:
         return ((SortKeyItem)value).sortKey;
      case 11:
         // Case 11 computes the value by mapping the item's kind to its ordinal through Ordinals
         // instead of reading a stored int.
         return Ordinals.ordinalOf(((KindedItem)value).kind);
      case 12:
         return ((NumberedItem)value).number;
      case 13:
         return ((JumpTable)value).defaultLabel;
      case 14:
         // Reads through lineInfo, so a null lineInfo throws.
         return ((LineNumber)value).lineInfo.line;
      // Index 15, and any index outside 0 to 14, reads dimensions.
      default:
         return ((MultiANewArrayInsn)value).dimensions;
      }
   }

   /**
    * The constructor is public, so more instances than the sixteen constants can exist; instances
    * with the same index behave the same.
    */
   public Phase(int index) {
      this.index = index;
   }

   /**
    * These fields are neither set nor read in this class.
    */
   public static Object VALUE_B;
   public static Object VALUE_C;
   public static Object VALUE_D;
   public static Object VALUE_F;
   public static Object VALUE_H;
   public static Object VALUE_L;
   public static Object VALUE_N;
}
