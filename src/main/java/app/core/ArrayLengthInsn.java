package app.core;

/** arraylength: replaces the array on top of the operand stack by its length. */
public class ArrayLengthInsn extends AbstractInsn2 {

    @Override
    public int opcode() {
        // arraylength
        return 190;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.printLine("arraylength");
    }

    /** Throws when the array is null. */
    @Override
    public boolean canThrow() {
        // Always true, since only the runtime value shows whether the array is null.
        return true;
    }
}
