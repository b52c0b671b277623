/*
 * Int arithmetic instruction with a literal operand, one class for four operations picked by
 * variant: 0 is multiply, 1 is or, 2 is remainder and any other value is xor. emit, getName and
 * getOpcode all switch on the same variant, so a new variant must be added to all three together.
 */
package app.core;

public class IntLit16Instruction extends BinaryLiteralInstruction {
   public final int variant;

   @Override
   public boolean isWide() {
      switch (this.variant) {
         case 2:
            return true;
         default:
            return (Object) this instanceof WideInstruction;
      }
   }

   /**
    * Built either from an instruction stream or from destination and source registers. Both routes
    * store the variant unchanged, so an unlisted value acts as xor.
    */
   public IntLit16Instruction(int opcode, InstructionStream dest, int variant) {
      super(opcode, dest);
      this.variant = variant;
   }

   public IntLit16Instruction(int opcode, int dest, int source, int variant) {
      super(opcode, dest, source);
      this.variant = variant;
   }

   @Override
   public final void emit(ValueStack output) {
      switch (this.variant) {
         case 0:
            output.mulLiteral(ValueType.INT, this.destRegister, this.srcRegister, this.literal);
            break;
         case 1:
            output.orLiteral(ValueType.INT, this.destRegister, this.srcRegister, this.literal);
            break;
         case 2:
            output.remLiteral(ValueType.INT, this.destRegister, this.srcRegister, this.literal);
            break;
         default:
            output.xorLiteral(ValueType.INT, this.destRegister, this.srcRegister, this.literal);
      }
   }

   @Override
   public final String getName() {
      switch (this.variant) {
         case 0:
            return "MulIntLit16";
         case 1:
            return "OrIntLit16";
         case 2:
            return "RemIntLit16";
         default:
            return "XorIntLit16";
      }
   }

   @Override
   public final int getOpcode() {
      switch (this.variant) {
         case 0:
            return 210;
         case 1:
            return 214;
         case 2:
            return 212;
         default:
            return 215;
      }
   }
}
