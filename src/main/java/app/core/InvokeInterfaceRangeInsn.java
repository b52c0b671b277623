/*
 * The range form of an interface method call, opcode 120, named InvokeInterfaceRange. It registers
 * the referenced method with the item registry and emits an INTERFACE invoke over registerCount
 * registers starting at firstRegister.
 */
package app.core;

public class InvokeInterfaceRangeInsn extends RangeInvokeInstruction {

   @Override
   public final int getOpcode() {
      return 120;
   }

   @Override
   public final String getName() {
      return "InvokeInterfaceRange";
   }

   @Override
   public final void registerItems(ItemRegistry registry) {
      registry.registerMethod((Symbol)this.reference);
   }

   @Override
   public final boolean isRange() {
      return true;
   }

   @Override
   public final void emit(ValueStack stack) {
      stack.invokeRange(InvokeType.INTERFACE, (Symbol)this.reference, null, this.firstRegister, this.registerCount);
   }

   @Override
   public final InvokeType getValueCodec() {
      return InvokeType.INTERFACE;
   }

   public InvokeInterfaceRangeInsn(int operand, CodeReader reader, SectionTable sections) {
      // The decoding constructor hands the base class the method-id section along with the reader.
      super(operand, reader, sections.methodIds);
   }

   public InvokeInterfaceRangeInsn(int firstRegister, int registerCount, Symbol method) {
      super(firstRegister, registerCount, method);
   }
}
