package app.core;

/** A value on the class-file operand stack, as a class-file-only instruction defines it. */
public class ClassFileInfo extends StackValue {
    public ClassFileInfo(int number, Object type, Object local) {
        // Adds nothing of its own; number, type and local are kept by StackValue.
        super(number, type, local);
    }
}
