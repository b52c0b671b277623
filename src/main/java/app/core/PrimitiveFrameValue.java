package app.core;

/** The frame type of a one-word primitive: int (with boolean, byte, short, char) or float. */
public final class PrimitiveFrameValue extends SingleValue implements StackEntry {
    /**
     * These are the only two instances, as the constructor is private, so identity comparison
     * tells kinds apart.
     */
    public static final PrimitiveFrameValue INT = new PrimitiveFrameValue(FrameKind.INT);
    public static final PrimitiveFrameValue FLOAT = new PrimitiveFrameValue(FrameKind.FLOAT);

    public final FrameKind kind;

    private PrimitiveFrameValue(FrameKind kind) {
        this.kind = kind;
    }

    /** There is one value per kind, so only the same value joins. */
    @Override
    public FrameValue join(Context4 context, SingleValue other) {
        return other == this ? this : JoinFailure.INSTANCE;
    }

    @Override
    public StackEntry toValue() {
        // A frame value of this kind is its own stack entry.
        return this;
    }

    @Override
    public Object toFrameType(MappingLens lens, NamingLens naming) {
        // Every kind but INT maps to TYPE_2, which is where FLOAT goes.
        return kind == FrameKind.INT ? TypeCodes.TYPE_1 : TypeCodes.TYPE_2;
    }

    @Override
    public String toString() {
        // Same split as toFrameType: anything but INT prints as float.
        return kind == FrameKind.INT ? "int" : "float";
    }
}
