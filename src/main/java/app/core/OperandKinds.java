package app.core;

/** The flags a rewriter visit takes for each kind of operand. */
public final class OperandKinds {
    /** The operand is rewritten as a register. */
    public static final Flags2 REGISTER = new Flags2();

    /**
     * Not instantiable; holds constants only.
     */
    private OperandKinds() {
    }
}
