package app.core;

/** How an instruction's type operand is written. */
public enum TypeEncoding {
    /** The full descriptor, as an array type is named: "[[I". */
    ARRAY_DESCRIPTOR;

    /**
     * Writes the descriptor as it is, for array and non-array types alike.
     */
    public String encode(AccessKind type) {
        return type.getDescriptor();
    }
}
