/*
 * Instruction for a virtual method call over a contiguous register range. It reports opcode 116
 * and the name InvokeVirtualRange, and offers its method to visitors as a virtual method. It emits
 * itself as a VIRTUAL invoke-range from firstRegister over registerCount registers.
 */
package app.core;

public class InvokeVirtualRangeInsn extends InvokeRangeInsn {
    @Override
    public final int getOpcode() {
        return 116;
    }

    @Override
    public final String getName() {
        return "InvokeVirtualRange";
    }

    @Override
    public final boolean isRange() {
        return true;
    }

    @Override
    public final InvokeType getValueCodec() {
        return InvokeType.VIRTUAL;
    }

    @Override
    public final void visitDirect(InsnUseVisitor visitor) {
        visitor.visitVirtualMethod((Symbol) this.method);
    }

    @Override
    public final void emit(ValueStack builder) {
        builder.addInvokeRange(InvokeType.VIRTUAL, (Symbol) this.method, null, this.firstRegister, this.registerCount);
    }

    public InvokeVirtualRangeInsn(int firstRegister, int registerCount, Symbol method) {
        super(firstRegister, registerCount, method);
    }

    /**
     * The reading constructor resolves the method reference against the method-id section of the
     * table.
     */
    public InvokeVirtualRangeInsn(int high, Writer2 input, SectionTable table) {
        super(high, input, table.methodIds);
    }
}
