package app.core;

/**
 * Range form of a direct invoke (invoke-direct/range): the arguments fill registerCount
 * consecutive registers, starting at firstRegister. Subclasses are the other range invokes.
 */
public class InvokeRangeInsn extends RangeInvokeInstruction {
    /** The invoked method, the instruction's item. */
    public final Symbol method;

    public InvokeRangeInsn(int firstRegister, int registerCount, Symbol method) {
        super(firstRegister, registerCount, method);
        // Keeps the method typed as a Symbol beside the superclass's reference.
        this.method = method;
    }

    /** Decodes the 3rc format: the count is the high byte, then the method index and first register. */
    public InvokeRangeInsn(int high, Writer2 input, Symbol[] methodIds) {
        super(high, input, methodIds);
        // The decoded item must be a Symbol, or this cast throws.
        this.method = (Symbol) this.reference;
    }

    @Override
    public int getOpcode() {
        // 118 is the dex opcode of invoke-direct/range.
        return 118;
    }

    @Override
    public String getName() {
        return "InvokeDirectRange";
    }

    @Override
    public boolean isRange() {
        return true;
    }

    @Override
    public InvokeType getValueCodec() {
        return InvokeType.DIRECT;
    }

    /** Tells visitor of the invoked method, by the kind of invoke. */
    public void visitDirect(InsnUseVisitor visitor) {
        visitor.visitDirectMethod(this.method);
    }

    @Override
    public void emit(ValueStack builder) {
        // Passes the range as a start register and a count, e.g. 4 and 3 for registers 4 to 6.
        builder.addInvokeRange(InvokeType.DIRECT, this.method, null, this.firstRegister, this.registerCount);
    }
}
