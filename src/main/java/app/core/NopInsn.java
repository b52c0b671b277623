package app.core;

/** The nop instruction: does nothing, and keeps a position after a label. */
public class NopInsn extends AbstractInsn2 {

    @Override
    public int opcode() {
        // Opcode 0 is the JVM nop, which leaves the stack and locals untouched.
        return 0;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine("nop");
    }
}
