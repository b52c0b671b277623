package app.core;

/** An instruction that only works on the operand stack, such as dup or pop. */
public class SimpleInsn extends AbstractInsn2 {
    public final StackOp op;

    public SimpleInsn(StackOp op) {
        this.op = op;
    }

    @Override
    public int opcode() {
        // The opcode comes only from the stack operation; there are no operands.
        return op.opcode;
    }

    @Override
    public void print(InsnPrinter printer) {
        // Printed as the bare opcode name, without operands.
        printer.printLine(printer.opcodeName(op.opcode));
    }
}
