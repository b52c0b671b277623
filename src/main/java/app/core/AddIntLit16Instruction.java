/*
 * An int literal instruction with a fixed name and opcode, read either from an instruction stream
 * at an index or built from a destination, source and literal, and written to a ValueStack as an
 * INT literal operation.
 */
package app.core;

public final class AddIntLit16Instruction extends LiteralInstruction {
   public AddIntLit16Instruction(int index, InstructionStream stream) {
      super(index, stream);
   }

   public AddIntLit16Instruction(int destination, int source, int literal) {
      super(destination, source, literal);
   }

   @Override
   public final String getName() {
      return "AddIntLit16";
   }

   @Override
   public final int getOpcode() {
      return 208;
   }

   @Override
   public final void writeTo(ValueStack writer) {
      writer.writeLiteralOp(NumericType.INT, this.destination, this.source, this.literal);
   }
}
