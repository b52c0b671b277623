package app.core;

/** The kind of value an operand holds. */
public enum OperandKind {
    OBJECT,
    INT,
    FLOAT,
    LONG,
    DOUBLE;

    /** The kind of the values a frame slot of the given kind holds. */
    public static OperandKind fromFrameKind(FrameKind kind) {
        // Matches by name, so a frame kind missing here throws IllegalArgumentException.
        return valueOf(kind.name());
    }
}
