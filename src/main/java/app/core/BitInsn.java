package app.core;

/** Bytecode template instruction: the bitwise or shift operation op on two values of the given type. */
public class BitInsn extends AbstractInsn2 {
    public final BitOp op;
    public final NumKind type;

    public BitInsn(BitOp op, NumKind type) {
        this.op = op;
        this.type = type;
    }

    /** iand/land, ior/lor, ishr/lshr or ixor/lxor: the long form follows the int one. */
    @Override
    public int opcode() {
        // Any kind other than LONG takes the int opcode; for example, Or on LONG gives 129 (lor).
        int wide = type == NumKind.LONG ? 1 : 0;
        switch (op) {
            case And:
                return 126 + wide;
            case Or:
                return 128 + wide;
            case Shr:
                return 122 + wide;
            default:
                // Reached by Xor, giving 130 (ixor) or 131 (lxor).
                return 130 + wide;
        }
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine(printer.opcodeName(opcode()));
    }
}
