package app.core;

/** ldc of a class constant: pushes the java.lang.Class object of the type. */
public class ClassConstInsn extends AbstractInsn2 {
    public final AccessKind type;
    /** Whether the type is loaded as named even where compatibility rules would widen it. */
    public final boolean ignoreCompatRules;

    public ClassConstInsn(AccessKind type, boolean ignoreCompatRules) {
        this.type = type;
        this.ignoreCompatRules = ignoreCompatRules;
    }

    /** ldc. */
    @Override
    public int opcode() {
        // 18 (0x12) is the JVM opcode of ldc.
        return 18;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.beginLine();
        printer.builder.append("ldc ");
        printer.appendClass(type);
    }

    /** Loading the class can fail: it may be missing or not accessible. */
    @Override
    public boolean canThrow() {
        return true;
    }

    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        // other must be a ClassConstInsn or the cast throws. ignoreCompatRules takes no part in
        // the order.
        return visitor.compare(type, ((ClassConstInsn) other).type);
    }

    @Override
    public String toString() {
        return "ldc " + type;
    }
}
