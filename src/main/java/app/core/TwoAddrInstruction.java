/*
 * One class covers thirteen two-register instructions, selected by the variant number. emit maps
 * each variant to a ValueStack operation on regA and regB, and getOpcode and getName give the same
 * variant's opcode and name. Any variant outside 0 to 11 falls to the default case, the int AND.
 * Arithmetic and shift variants pass regA twice, as result and first operand, with regB as the
 * other operand. Conversions, negate and move pass the two registers as separate operands. When
 * adding a variant, all three switches must change together.
 */
package app.core;

import java.util.Objects;

public class TwoAddrInstruction extends TwoNibbleInstruction {
   /**
    * Values 0 to 11 have their own cases in every switch, and any other value means int AND.
    */
   public final int variant;

   public TwoAddrInstruction(int offset, int size, int variant) {
      super(offset, size);
      this.variant = variant;
   }

   @Override
   public final void visitOperands(Context4 ctx, Frames m, Environment defMap, Node3 node) {
   }

   @Override
   public final void emit(ValueStack sb) {
      switch(this.variant) {
      case 0:
         sb.convert(NumericType.DOUBLE, NumericType.FLOAT, this.regA, this.regB);
         return;
      case 1:
         NumericType type = NumericType.INT;
         byte reg = this.regA;
         // Two-address form: regA is both the result and the left operand, and regB supplies the
         // shift amount.
         sb.shiftLeft(type, reg, reg, this.regB);
         return;
      case 2:
         sb.convert(NumericType.CHAR, NumericType.INT, this.regA, this.regB);
         return;
      case 3:
         type = NumericType.LONG;
         reg = this.regA;
         sb.multiply(type, reg, reg, this.regB);
         return;
      case 4:
         type = NumericType.LONG;
         reg = this.regA;
         sb.shiftRight(type, reg, reg, this.regB);
         return;
      case 5:
         sb.negate(NumericType.FLOAT, this.regA, this.regB);
         return;
      case 6:
         type = NumericType.FLOAT;
         reg = this.regA;
         sb.subtract(type, reg, reg, this.regB);
         return;
      case 7:
         type = NumericType.FLOAT;
         reg = this.regA;
         sb.add(type, reg, reg, this.regB);
         return;
      case 8:
         type = NumericType.INT;
         reg = this.regA;
         sb.add(type, reg, reg, this.regB);
         return;
      case 9:
         type = NumericType.FLOAT;
         reg = this.regA;
         sb.divide(type, reg, reg, this.regB);
         return;
      case 10:
         type = NumericType.INT;
         reg = this.regA;
         sb.divide(type, reg, reg, this.regB);
         return;
      case 11:
         FrameKind frameKind = FrameKind.OBJECT;
         byte dest = this.regA;
         byte src = this.regB;
         // Only this case checks the stack for null up front; the other cases fail on first use
         // instead.
         Objects.requireNonNull(sb);
         // The OBJECT frame kind is converted to a value type by FrameTypes before the move is
         // emitted.
         sb.move(FrameTypes.toValueType(frameKind), dest, src);
         return;
      default:
         type = NumericType.INT;
         reg = this.regA;
         // Reached by every variant outside 0 to 11.
         sb.and(type, reg, reg, this.regB);
      }
   }

   @Override
   public final int getOpcode() {
      int opcode;
      // Each case mirrors emit and getName. For example, variant 8, AddInt2Addr, is opcode 176,
      // and the default AND is 181.
      switch(this.variant) {
      case 0:
         opcode = 137;
         break;
      case 1:
         opcode = 184;
         break;
      case 2:
         opcode = 142;
         break;
      case 3:
         opcode = 189;
         break;
      case 4:
         opcode = 196;
         break;
      case 5:
         opcode = 127;
         break;
      case 6:
         opcode = 199;
         break;
      case 7:
         opcode = 198;
         break;
      case 8:
         opcode = 176;
         break;
      case 9:
         opcode = 201;
         break;
      case 10:
         opcode = 179;
         break;
      case 11:
         opcode = 7;
         break;
      default:
         opcode = 181;
      }

      return opcode;
   }

   public TwoAddrInstruction(int offset, CodeInput input, int variant) {
      // The base fields are decoded from the code input, while the variant still comes from the
      // caller.
      super(offset, input);
      this.variant = variant;
   }

   @Override
   public final String getName() {
      String name;
      switch(this.variant) {
      case 0:
         name = "FloatToDouble";
         break;
      case 1:
         name = "ShlInt2Addr";
         break;
      case 2:
         name = "IntToChar";
         break;
      case 3:
         name = "MulLong2Addr";
         break;
      case 4:
         name = "ShrLong2Addr";
         break;
      case 5:
         name = "NegFloat";
         break;
      case 6:
         name = "SubFloat2Addr";
         break;
      case 7:
         name = "AddFloat2Addr";
         break;
      case 8:
         name = "AddInt2Addr";
         break;
      case 9:
         name = "DivFloat2Addr";
         break;
      case 10:
         name = "DivInt2Addr";
         break;
      case 11:
         name = "MoveObject";
         break;
      default:
         name = "AndInt2Addr";
      }

      return name;
   }

   @Override
   public boolean isWide() {
      boolean result = true;
      // Variant 10 is always wide. Any other variant is wide only when the object is also a
      // MarkedInstruction, so variant 8 on a plain instance gives false.
      switch(this.variant) {
      case 10:
         break;
      default:
         if(!((Object)this instanceof MarkedInstruction)) {
            result = false;
         }
      }

      return result;
   }
}
