package app.core;

/** The opcodes that allocate; written by the instruction encoder. */
public enum AllocationOpcode {
    /**
     * The only constant, so every AllocationOpcode value is this one.
     */
    MULTI_NEW_ARRAY
}
