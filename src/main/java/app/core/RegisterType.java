package app.core;

/** The kind of value a register holds, as moves and reads name it. */
public enum RegisterType {
    INT,
    LONG_OR_DOUBLE,
    FLOAT,
    OBJECT,
    /** A single-width value whose kind is not known yet. */
    INT_OR_FLOAT_OR_OBJECT;

    /** The register kind that holds values of the given kind. */
    public static RegisterType of(ValueKind kind) {
        switch (kind) {
            case BYTE:
            case CHAR:
            case SHORT:
            case INT:
            case BOOLEAN:
                // Sub-int kinds and boolean all live in a single int register.
                return INT;
            case LONG:
            case DOUBLE:
                // Long and double take a register pair, so they share one kind.
                return LONG_OR_DOUBLE;
            case FLOAT:
                return FLOAT;
            case INT_OR_FLOAT_OR_OBJECT:
            case PLAIN:
            case MERGED:
                // Kinds not known yet stay undecided rather than being guessed.
                return INT_OR_FLOAT_OR_OBJECT;
            default:
                // Every other kind is taken as an object.
                return OBJECT;
        }
    }
}
