/*
 * Represents an instruction with opcode 119 that calls a static method. Visitors receive its
 * method reference. emit passes that reference and the regA and regB pair to
 * ValueStack.invokeRange with the STATIC kind.
 */
package app.core;

public class InvokeStaticRangeInstruction extends RangeInstruction {
   public InvokeStaticRangeInstruction(int offset, int size, AccessCall access) {
      super(offset, size, access);
   }

   public InvokeStaticRangeInstruction(int offset, CodeInput input, SectionTable site) {
      // When decoded from input, the reference is resolved against the section table's method ids.
      super(offset, input, site.methodIds);
   }

   @Override
   public final void accept(Visitor3 visitor) {
      // The parent stores the reference untyped, and this cast needs it to be an AccessCall.
      AccessCall call = (AccessCall)this.reference;
      visitor.visitCall(call);
   }

   @Override
   public final void emit(ValueStack sb) {
      Options kind = Options.STATIC;
      AccessCall call = (AccessCall)this.reference;
      byte regA = this.regA;
      byte regB = this.regB;
      sb.invokeRange(kind, call, null, regA, regB);
   }

   @Override
   public final String getName() {
      return "InvokeStaticRange";
   }

   @Override
   public final int getOpcode() {
      return 119;
   }

   @Override
   public final InvokeType getValueCodec() {
      return InvokeType.STATIC;
   }

   @Override
   public final boolean isWide() {
      return true;
   }
}
