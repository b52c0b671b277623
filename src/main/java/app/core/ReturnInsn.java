package app.core;

/** Returns from the method; the type is that of the value returned, null for a void return. */
public class ReturnInsn extends AbstractInsn2 {
    public final FrameKind type;

    public ReturnInsn(FrameKind type) {
        this.type = type;
    }

    /** return, from a void method. */
    public ReturnInsn() {
        this(null);
    }

    /** ireturn, lreturn, freturn, dreturn or areturn, by the type returned. */
    @Override
    public int opcode() {
        // Checked before the switch, since switching on a null enum throws NullPointerException.
        if (type == null) {
            return 177;
        }
        switch (type) {
            case INT:
                return 172;
            case LONG:
                return 173;
            case FLOAT:
                return 174;
            case DOUBLE:
                return 175;
            // Any other kind, references among them, gets areturn (176); void never gets here.
            default:
                return 176;
        }
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine(type == null ? "return" : InsnPrinter.typePrefix(type) + "return");
    }
}
