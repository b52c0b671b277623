package app.core;

/** invoke-interface (format 35c): up to five argument registers and the interface method invoked. */
public class InvokeRegsInsn extends Format35cInstruction {
    public InvokeRegsInsn(int argumentCount, AccessCall method, int c, int d, int e, int f, int g) {
        super(argumentCount, method, c, d, e, f, g);
    }

    @Override
    public final boolean isInvokeDirect() {
        // An interface invoke is never a direct one.
        return false;
    }

    @Override
    public final InvokeKind getInvokeKind() {
        return InvokeKind.INTERFACE;
    }

    @Override
    public final int getOpcode() {
        // 114 is the dex opcode of invoke-interface.
        return 114;
    }

    @Override
    public final String getName() {
        return "InvokeInterface";
    }

    @Override
    public final void collectReferences(IndexedItemCollection items) {
        items.addMethodReference((AccessCall) this.reference);
    }

    @Override
    public final void emit(ValueStack builder) {
        // All five registers are always passed; only the first argumentCount of them hold
        // arguments.
        builder.addInvoke(InvokeKind.INTERFACE, this.reference, null, this.argumentCount,
                new int[] {this.registerC, this.registerD, this.registerE, this.registerF, this.registerG});
    }
}
