package app.core;

/** athrow: throws the exception on top of the operand stack. */
public class PlainInsn extends AbstractInsn2 {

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
        // athrow always throws, so this is true for every instance.
        return true;
    }
}
