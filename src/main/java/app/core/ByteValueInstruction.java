package app.core;

import java.nio.ShortBuffer;

public abstract class ByteValueInstruction extends BaseInstruction {
   public byte opcode;

   public ByteValueInstruction(int opcode) {
      super(0);
      // Narrowed to a signed byte, so 200 is stored as -56 and compareWith orders it before 100.
      this.opcode = (byte)opcode;
   }

   public ByteValueInstruction(int opcode, OpcodeInfo opcodeInfo) {
      super(opcodeInfo, 0);
      this.opcode = (byte)opcode;
   }

   // One code unit: the byte operand in the high byte, the opcode in the low one.
   @Override
   public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
      out.put((short) (((this.opcode & 0xff) << 8) | (getOpcode() & 0xff)));
   }

   @Override
   public final int hashCode() {
      // Mixing in the class hash usually keeps equal opcodes of different subclasses apart.
      return this.opcode ^ this.getClass().hashCode();
   }

   @Override
   public final int compareWith(ArithmeticOperation other, Operand2 sink) {
      return Integer.compare(this.opcode, ((ByteValueInstruction)other).opcode);
   }

   @Override
   public final void accept(HashingVisitor sink) {
      sink.mixHash(this.opcode);
   }
}
