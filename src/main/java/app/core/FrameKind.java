package app.core;

/**
 * The kind of a value in a frame slot or on the operand stack.
 */
public enum FrameKind {
    OBJECT,
    INT,
    FLOAT,
    LONG,
    DOUBLE;

    private static final FrameKind[] ALL = values();

    public static FrameKind[] all() {
        return ALL.clone();
    }

    public boolean isReference() {
        return this == OBJECT;
    }
}
