package app.core;

import java.nio.ShortBuffer;

/**
 * A dex instruction of format 3rc: an invoke whose registerCount arguments sit in consecutive
 * registers from firstRegister, with the index of the item it refers to (a method for invokes).
 */
public abstract class RangeInvokeInstruction extends BaseInstruction {
   /** AA: how many registers the range holds. */
   public final int registerCount;
   /** CCCC: the first register of the range. */
   public final int firstRegister;
   /** BBBB: the item the instruction refers to. */
   public final Object reference;

   /** An instruction read from code: high is AA, then come the item index and the first register. */
   public RangeInvokeInstruction(int high, Writer2 reader, Object[] items) {
      super(reader, 1);
      this.registerCount = high;
      // The index is read before the register, the same order write puts them in: BBBB, then CCCC.
      this.reference = items[ArithmeticOperation.readIndex(reader)];
      this.firstRegister = ArithmeticOperation.readRegister(reader);
   }

   public RangeInvokeInstruction(int firstRegister, int registerCount, Object reference) {
      super(1);
      this.firstRegister = firstRegister;
      this.registerCount = registerCount;
      this.reference = reference;
   }

   /** The kind of invoke the instruction performs. */
   public abstract InvokeType getValueCodec();

   /** Whether the arguments are a register range (3rc) rather than a register list (35c). */
   public boolean isRange() {
      return true;
   }

   /** Format 3rc: 3 code units. */
   @Override
   public int getLength() {
      // One unit each for AA with the opcode, for the item index and for the first register, as
      // write puts them.
      return 3;
   }

   /** An invoke can always throw. */
   @Override
   public boolean isWide() {
      return true;
   }

   /** AA and the opcode, then the item's index, then the first register. */
   @Override
   public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
      // AA takes the high byte and the opcode the low one: count 3 with opcode 0x74 gives 0x0374.
      // registerCount must be 0..255.
      out.put((short)((this.registerCount & 255) << 8 | getOpcode() & 255));
      ArithmeticOperation.writeIndex(mapping.offsetOf(this.reference), out);
      // CCCC is 16 bits; the cast keeps the low 16, so firstRegister must be 0..65535.
      out.put((short)this.firstRegister);
   }

   /** The referenced item goes to the file's items. */
   @Override
   public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
      frames.push(this.reference);
   }

   @Override
   public final void accept(HashingVisitor visitor) {
      // Hashes the same three values that compareWith orders by.
      visitor.mixHash(this.firstRegister).mixHash(this.registerCount).mixHash(this.reference.hashCode());
   }

   /** Instructions of one class compare by first register, register count, then item. */
   @Override
   @SuppressWarnings("unchecked")
   public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
      // The cast throws unless other is a RangeInvokeInstruction; reference must be Comparable for
      // the last step.
      RangeInvokeInstruction that = (RangeInvokeInstruction)other;
      int result = Integer.compare(this.firstRegister, that.firstRegister);
      if (result == 0) {
         result = Integer.compare(this.registerCount, that.registerCount);
      }
      return result != 0 ? result : ((Comparable)this.reference).compareTo(that.reference);
   }

   @Override
   public final int hashCode() {
      // The class hash keeps equal operands of different invoke kinds from hashing alike.
      return (this.firstRegister << 8 | this.registerCount) ^ this.reference.hashCode() ^ getClass().hashCode();
   }

   /** The register range, then the item, e.g. "{ v2 .. v4 } Foo.bar". */
   @Override
   public String describe(OperandNamer naming) {
      return formatLine("{ v" + this.firstRegister + " .. v" + (this.firstRegister + this.registerCount - 1) + " } " + this.reference);
   }
}
