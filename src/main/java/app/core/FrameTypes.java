package app.core;

/** Conversions between the kinds a frame slot is typed by and the kinds of IR values. */
public final class FrameTypes {
    /**
     * Only static conversions; the private constructor prevents instances.
     */
    private FrameTypes() {
    }

    /** The kind of IR value that a slot of the given kind holds (a move is typed by it). */
    public static OperandKind toValueType(FrameKind kind) {
        return OperandKind.fromFrameKind(kind);
    }
}
