package app.core;

/** The class-file code of a method: its holder, stack and local sizes, and its instructions. */
public class StackCode {
    public final TypeRef holder;
    public final int maxStack;
    public final int maxLocals;
    public final Instructions instructions;

    /**
     * Values are stored as given; maxStack and maxLocals are not checked against the instructions.
     */
    public StackCode(TypeRef holder, int maxStack, int maxLocals, Instructions instructions) {
        this.holder = holder;
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
        this.instructions = instructions;
    }

    public Instructions getInstructions() {
        return instructions;
    }
}
