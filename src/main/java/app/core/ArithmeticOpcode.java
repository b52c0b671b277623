/*
 * Single instruction class covering nine register-pair operations, with kind selecting the name,
 * the opcode number and the operation appended to a ValueStack. Kinds 0 to 7 have their own cases
 * and any other kind falls to the default, which behaves as AndLong2Addr. Conversions read
 * sourceRegister into targetRegister, while the shift, remainder, xor, division and and forms use
 * targetRegister as both destination and first operand. The three switches must stay aligned so
 * that one kind reports a matching name, opcode and emitted operation.
 */
package app.core;

public final class ArithmeticOpcode extends RegisterPairInsn {
   /**
    * Fixed at construction and used as the index into all three switches; for example kind 4 gives
    * RemInt2Addr, opcode 180 and an INT remainder.
    */
   public final int kind;

   @Override
   public final String getName() {
      String name;
      switch(this.kind) {
      case 0:
         name = "FloatToInt";
         break;
      case 1:
         name = "ShrInt2Addr";
         break;
      case 2:
         name = "IntToShort";
         break;
      case 3:
         name = "RemFloat2Addr";
         break;
      case 4:
         name = "RemInt2Addr";
         break;
      case 5:
         name = "XorLong2Addr";
         break;
      case 6:
         name = "DivLong2Addr";
         break;
      case 7:
         name = "DoubleToFloat";
         break;
      default:
         name = "AndLong2Addr";
      }

      return name;
   }

   @Override
   public final void visitOperands(Context4 context, Frames mapping, Environment collector, Node3 rewriter) {
   }

   @Override
   public final int getOpcode() {
      int opcode;
      switch(this.kind) {
      case 0:
         opcode = 135;
         break;
      case 1:
         opcode = 185;
         break;
      case 2:
         opcode = 143;
         break;
      case 3:
         opcode = 202;
         break;
      case 4:
         opcode = 180;
         break;
      case 5:
         opcode = 194;
         break;
      case 6:
         opcode = 190;
         break;
      case 7:
         opcode = 140;
         break;
      default:
         opcode = 192;
      }

      return opcode;
   }

   @Override
   public final void emit(ValueStack builder) {
      switch(this.kind) {
      case 0:
         builder.addConversion(TypeContext2.INT, TypeContext2.FLOAT, this.targetRegister, this.sourceRegister);
         return;
      case 1: {
         TypeContext2 type = TypeContext2.INT;
         int register = this.targetRegister;
         // Passing register twice makes the result overwrite the left operand, so for INT this
         // computes targetRegister = targetRegister >> sourceRegister.
         builder.addShr(type, register, register, this.sourceRegister);
         return;
      }
      case 2:
         builder.addConversion(TypeContext2.SHORT, TypeContext2.INT, this.targetRegister, this.sourceRegister);
         return;
      case 3: {
         TypeContext2 type = TypeContext2.FLOAT;
         int register = this.targetRegister;
         builder.addRem(type, register, register, this.sourceRegister);
         return;
      }
      case 4: {
         TypeContext2 type = TypeContext2.INT;
         int register = this.targetRegister;
         builder.addRem(type, register, register, this.sourceRegister);
         return;
      }
      case 5: {
         TypeContext2 type = TypeContext2.LONG;
         int register = this.targetRegister;
         builder.addXor(type, register, register, this.sourceRegister);
         return;
      }
      case 6: {
         TypeContext2 type = TypeContext2.LONG;
         int register = this.targetRegister;
         builder.addDiv(type, register, register, this.sourceRegister);
         return;
      }
      case 7:
         builder.addConversion(TypeContext2.FLOAT, TypeContext2.DOUBLE, this.targetRegister, this.sourceRegister);
         return;
      default: {
         TypeContext2 type = TypeContext2.LONG;
         int register = this.targetRegister;
         builder.addAnd(type, register, register, this.sourceRegister);
      }
      }
   }

   @Override
   public boolean isWide() {
      switch(this.kind) {
      case 4:
      case 6:
         return true;
      default:
         return (Object)this instanceof FilledNewArrayRangeInsn;
      }
   }

   /**
    * Two construction paths, from an encoded int or from an InsnReader, differ only in what they
    * hand to RegisterPairInsn.
    */
   public ArithmeticOpcode(int index, int encoded, int kind) {
      super(index, encoded);
      this.kind = kind;
   }

   public ArithmeticOpcode(int index, InsnReader reader, int kind) {
      super(index, reader);
      this.kind = kind;
   }
}
