package app.core;

public abstract class ByteValueInstruction extends BaseInstruction {
   public byte opcode;

   public ByteValueInstruction(int opcode) {
      super(0);
      // Narrowed to a signed byte, so 200 is stored as -56 and compareOpcode orders it before 100.
      this.opcode = (byte)opcode;
   }

   public ByteValueInstruction(int opcode, OpcodeInfo opcodeInfo) {
      super(opcodeInfo, 0);
      this.opcode = (byte)opcode;
   }

   @Override
   public final int hashCode() {
      // Mixing in the class hash usually keeps equal opcodes of different subclasses apart.
      return this.opcode ^ this.getClass().hashCode();
   }

   @Override
   public final int compareOpcode(ArithmeticOp other, OperandContext sink) {
      return Integer.compare(this.opcode, ((ByteValueInstruction)other).opcode);
   }

   @Override
   public final void writeOpcode(Visitor sink) {
      sink.writeByte(this.opcode);
   }
}
