package app.core;

public enum BitOp {
    /**
     * BitInsn maps Xor through its default case, so a new constant would also emit an xor opcode.
     */
    And, Or, Shr, Xor
}
