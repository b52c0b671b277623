package app.core;

/** Dex instruction on two 4-bit registers packed into one byte: target low, source high. */
public abstract class RegisterPairInsn {
    public final int index;
    public final int targetRegister;
    public final int sourceRegister;

    public RegisterPairInsn(int index, int encoded) {
        this.index = index;
        this.targetRegister = encoded & 0xf;
        this.sourceRegister = (encoded >> 4) & 0xf;
    }

    /** Reads the byte that packs the two registers from the code units. */
    public RegisterPairInsn(int index, InsnReader reader) {
        this(index, reader.readByte());
    }

    public abstract String getName();

    public abstract int getOpcode();

    public abstract void buildIR(ValueStack builder);

    public abstract void collectReferences(InsnContext context, InsnMapping mapping, ItemCollector collector, RewriteContext rewriter);

    public boolean canThrow() {
        return false;
    }
}
