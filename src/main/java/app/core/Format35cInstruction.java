package app.core;

/**
 * An instruction in the 35c format: up to five argument registers (C to G), their count A and a
 * method reference.
 */
public abstract class Format35cInstruction {
    public final int argumentCount;
    public final AccessCall method;
    public final int registerC;
    public final int registerD;
    public final int registerE;
    public final int registerF;
    public final int registerG;

    public Format35cInstruction(int argumentCount, AccessCall method, int c, int d, int e, int f, int g) {
        this.argumentCount = argumentCount;
        this.method = method;
        this.registerC = c;
        this.registerD = d;
        this.registerE = e;
        this.registerF = f;
        this.registerG = g;
    }

    public abstract String getName();

    public abstract int getOpcode();

    public abstract InvokeKind getInvokeKind();

    public abstract boolean isInvokeDirect();

    public abstract void buildIr(IrBuilder builder);

    public abstract void collectReferences(IndexedItemCollection collector);
}
