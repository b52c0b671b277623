package app.core;

/** Stores the value on top of the stack into a local slot. */
public class StoreInsn extends AbstractInsn2 {
    public final FrameKind type;
    public final int register;

    public StoreInsn(FrameKind type, int register) {
        this.type = type;
        this.register = register;
    }

    /** istore, lstore, fstore, dstore or astore, by the type stored. */
    @Override
    public int opcode() {
        // Any kind other than the four primitive ones is stored as a reference with astore, 58.
        switch (type) {
            case INT:
                return 54;
            case LONG:
                return 55;
            case FLOAT:
                return 56;
            case DOUBLE:
                return 57;
            default:
                return 58;
        }
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine(InsnPrinter.typePrefix(type) + "store " + register);
    }

    /** Stores of one kind order by their register. */
    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        // other must be a StoreInsn, or the cast throws. Equal registers compare as 0.
        return Integer.compare(register, ((StoreInsn) other).register);
    }

    @Override
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        // For long and double, the value fills register and the slot after it, so the next free
        // slot is register + 2.
        visitor.emitVar(opcode(), register);
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitRegister(register);
    }
}
