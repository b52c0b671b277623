package app.core;

/** The class-file athrow: throws the exception on top of the stack. */
public class ThrowInsn extends AbstractInsn2 {

    @Override
    public int opcode() {
        // athrow
        return 191;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine("athrow");
    }

    @Override
    public boolean canThrow() {
        // Always true: executing this instruction always throws.
        return true;
    }
}
