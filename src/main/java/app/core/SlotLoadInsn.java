package app.core;

/** Loads the value of a local slot onto the stack. */
public class SlotLoadInsn extends AbstractInsn2 {
    public final FrameKind type;
    public final int register;

    public SlotLoadInsn(FrameKind type, int register) {
        this.type = type;
        this.register = register;
    }

    /** The load of a value of the given type: a type whose slot kind is not known loads as a reference when it is one, else as an int. */
    public SlotLoadInsn(ValueType type, int register) {
        // A known kind wins. Otherwise objects and arrays load as references and anything else,
        // null included, loads as int.
        this(type != null && type.kind != null ? type.kind
                : type instanceof ObjectType || type instanceof ArrayValueType ? FrameKind.OBJECT : FrameKind.INT, register);
    }

    /** iload, lload, fload, dload or aload, by the type loaded. */
    @Override
    public int opcode() {
        // The JVM load opcodes run from iload (21) to aload (25); every kind not listed, such as
        // OBJECT, uses aload.
        switch (type) {
            case INT:
                return 21;
            case LONG:
                return 22;
            case FLOAT:
                return 23;
            case DOUBLE:
                return 24;
            default:
                return 25;
        }
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine(InsnPrinter.typePrefix(type) + "load " + register);
    }

    /** Loads of one kind order by their register. */
    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        // Assumes other is a SlotLoadInsn, since a different class throws ClassCastException; the
        // type is not compared.
        return Integer.compare(register, ((SlotLoadInsn) other).register);
    }

    @Override
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        // Only the opcode and register are written; the other arguments are not used here.
        visitor.emitVar(opcode(), register);
    }

    @Override
    public void accept(Visitor visitor) {
        // Reports only the register, not the type loaded.
        visitor.visitRegister(register);
    }
}
