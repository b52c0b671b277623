/*
 * The instruction named RsubInt, with opcode 209. It emits an int reverse subtraction by passing
 * its destination register, source register and literal to the writer's addReverseSubtract.
 */
package app.core;

public final class RsubIntInstruction extends BinaryLiteralInstruction {
   public RsubIntInstruction(int destRegister, int sourceRegister, int literal) {
      super(destRegister, sourceRegister, literal);
   }

   public RsubIntInstruction(int high, InstructionStream input) {
      super(high, input);
   }

   @Override
   public final String getName() {
      return "RsubInt";
   }

   @Override
   public final int getOpcode() {
      return 209;
   }

   @Override
   public final void emit(ValueStack writer) {
      writer.addReverseSubtract(AccessKind.INT, this.destRegister, this.srcRegister, this.literal);
   }
}
