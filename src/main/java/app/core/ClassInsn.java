package app.core;

/** Bytecode template instruction: a new array of the given array type, its length taken from the stack. */
public class ClassInsn extends AbstractInsn2 {
    public final AccessKind type;

    public ClassInsn(AccessKind type) {
        // The array length is not held here; it is taken from the stack.
        this.type = type;
    }
}
