package app.core;

/** Returns from the method; the type is that of the value returned. */
public class ReturnInsn extends AbstractInsn2 {
    public final FrameKind type;

    public ReturnInsn(FrameKind type) {
        this.type = type;
    }

    /** ireturn, lreturn, freturn, dreturn or areturn, by the type returned. */
    @Override
    public int opcode() {
        switch (type) {
            case INT:
                return 172;
            case LONG:
                return 173;
            case FLOAT:
                return 174;
            case DOUBLE:
                return 175;
            default:
                return 176;
        }
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine(InsnPrinter.typePrefix(type) + "return");
    }
}
