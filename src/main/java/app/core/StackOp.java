package app.core;

/** Instructions that only rearrange the operand stack, with their JVM opcodes. */
public enum StackOp {
    /**
     * The opcodes are the JVM's pop (87), pop2 (88) and dup (89).
     */
    Pop(87),
    Pop2(88),
    Dup(89);

    public final int opcode;

    StackOp(int opcode) {
        this.opcode = opcode;
    }
}
