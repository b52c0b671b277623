package app.core;

/**
 * Range form of a direct invoke (invoke-direct/range): the arguments fill registerCount
 * consecutive registers, starting at firstRegister. Subclasses are the other range invokes.
 */
public class InvokeRangeInsn extends Insn {
    public final int firstRegister;
    public final int registerCount;
    public final Symbol method;

    public InvokeRangeInsn(int firstRegister, int registerCount, Symbol method) {
        this.firstRegister = firstRegister;
        this.registerCount = registerCount;
        this.method = method;
    }

    /** Decodes the 3rc format: the count is the high byte, then the method index and first register. */
    public InvokeRangeInsn(int high, Writer2 input, Symbol[] methodIds) {
        ShortBufferReader reader = (ShortBufferReader) input;
        this.registerCount = high;
        this.method = methodIds[reader.readShort()];
        this.firstRegister = reader.readShort();
    }

    public int getOpcode() {
        return 118;
    }

    public String getOpcodeName() {
        return "InvokeDirectRange";
    }

    public boolean isRangeForm() {
        return true;
    }

    public InvokeType getValueCodec() {
        return InvokeType.DIRECT;
    }

    public void visitDirect(InsnUseVisitor visitor) {
        visitor.visitDirectMethod(this.method);
    }

    public void visitFull(ValueStack builder) {
        builder.addInvokeRange(InvokeType.DIRECT, this.method, null, this.firstRegister, this.registerCount);
    }
}
