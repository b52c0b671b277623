package app.core;

/** The structure specs of instruction operands: the parts that hashing and comparing visit. */
public final class OperandSpecs {
    /** Register A, then register B. */
    public static final HashSpec<TwoRegisterInstruction> TWO_REGISTERS = visitor -> visitor
            .hashInt(insn -> ((TwoRegisterInstruction) insn).registerA)
            .hashInt(insn -> ((TwoRegisterInstruction) insn).registerB);

    /** Two-register instructions compare by register A, then register B. */
    public static final ComparisonSpec<TwoRegisterInstruction> TWO_REGISTER_ORDER = new ComparisonSpec<>();

    /** Index, then kind. */
    public static final HashSpec<TypedKey> KEY_HASH = visitor -> visitor
            .hashInt(key -> ((TypedKey) key).index)
            .hashInt(key -> ((TypedKey) key).shortKey);

    /** Typed keys compare by index, then kind. */
    public static final ComparisonSpec<TypedKey> KEY_ORDER = new ComparisonSpec<>();

    /**
     * Not instantiable. Visit order in each hash spec is part of the hash, so reordering changes
     * the hashes produced.
     */
    private OperandSpecs() {
    }
}
