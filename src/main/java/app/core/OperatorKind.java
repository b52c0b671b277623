package app.core;

/** The or opcode of the stack-machine arithmetic instruction. */
public final class OperatorKind extends Opcode {
    /**
     * The only instance, so comparisons may go by identity.
     */
    public static final OperatorKind Or = new OperatorKind();
}
