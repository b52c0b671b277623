package app.core;

/** Stores a value into an array element; the type is that of the element. */
public class ArrayStoreInsn extends AbstractInsn2 {
    public final MemberType type;

    public ArrayStoreInsn(MemberType type) {
        this.type = type;
    }

    /** iastore, lastore, fastore, dastore, aastore, bastore, castore or sastore, by the type. */
    @Override
    public int opcode() {
        // Each case returns the JVM's store opcode for that element type.
        switch (type) {
            case OBJECT:
                return 83;
            // Boolean and byte arrays share one store instruction.
            case BOOLEAN_OR_BYTE:
                return 84;
            case CHAR:
                return 85;
            case SHORT:
                return 86;
            case INT:
                return 79;
            case FLOAT:
                return 81;
            case LONG:
                return 80;
            case DOUBLE:
                return 82;
            // Any other type has no array store and fails here.
            default:
                throw new IllegalStateException("No array store for " + type);
        }
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine(printer.opcodeName(opcode()));
    }
}
