/*
 * Format 35c instruction that marks itself as a direct invoke with opcode 112 and name
 * InvokeDirect. collectReferences records its reference as a method reference. emit hands the
 * value stack the kind, that reference, the argument count and registers C through G in that
 * order.
 */
package app.core;

public class InvokeDirectInstruction extends Format35cInstruction {
  public InvokeDirectInstruction(int offset, InstructionStream opcode, IndexTable table) {
    // Only the entries of the index table reach the superclass.
    super(offset, opcode, table.entries);
  }

  public InvokeDirectInstruction(
    int wide, AccessCall bytes,
    int offset, int var, int num, int op, int index
  ) {
    super(wide, bytes, offset, var, num, op, index);
  }

  @Override
  public final boolean isInvokeDirect() {
    return true;
  }

  @Override
  public final InvokeKind getInvokeKind() {
    return InvokeKind.DIRECT;
  }

  @Override
  public final int getOpcode() {
    return 112;
  }

  @Override
  public final String getName() {
    return "InvokeDirect";
  }

  @Override
  public final void collectReferences(IndexedItemCollection reader) {
    reader.addMethodReference((AccessCall) super.reference);
  }

  @Override
  public final void emit(ValueStack writer) {
    writer.addInvoke(InvokeKind.DIRECT, (AccessCall) super.reference, null, super.argumentCount, new int[] {super.registerC, super.registerD, super.registerE, super.registerF, super.registerG});
  }
}
