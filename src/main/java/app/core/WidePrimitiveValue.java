package app.core;

/** The frame type of a long or a double; the low half is in the first slot, the high half in the next. */
public final class WidePrimitiveValue extends WideValue implements StackEntry {
    /**
     * LONG and DOUBLE are the low halves; the high halves are reached only through high().
     */
    public static final WidePrimitiveValue LONG = new WidePrimitiveValue(FrameKind.LONG, LOW);
    public static final WidePrimitiveValue DOUBLE = new WidePrimitiveValue(FrameKind.DOUBLE, LOW);
    private static final WidePrimitiveValue LONG_HIGH = new WidePrimitiveValue(FrameKind.LONG, HIGH);
    private static final WidePrimitiveValue DOUBLE_HIGH = new WidePrimitiveValue(FrameKind.DOUBLE, HIGH);

    public final FrameKind kind;
    private final int half;

    private WidePrimitiveValue(FrameKind kind, int half) {
        this.kind = kind;
        this.half = half;
    }

    @Override
    public int half() {
        return half;
    }

    @Override
    public WideValue high() {
        // On a high half it returns that same half, since the kind stays the same.
        return kind == FrameKind.LONG ? LONG_HIGH : DOUBLE_HIGH;
    }

    /** There is one value per kind and half, so only the same value joins. */
    @Override
    public FrameValue join(WideValue other) {
        // An identity compare: LONG joins LONG, but LONG with its high half or with DOUBLE fails.
        return other == this ? this : WideJoinFailure.INSTANCE;
    }

    @Override
    public StackEntry toValue() {
        return this;
    }

    @Override
    public Object toFrameType(MappingLens lens, NamingLens naming) {
        // Both halves of a kind give the same frame type code.
        return kind == FrameKind.DOUBLE ? TypeCodes.TYPE_3 : TypeCodes.TYPE_4;
    }

    @Override
    public String toString() {
        String name = kind == FrameKind.LONG ? "long" : "double";
        return half == LOW ? name : name + " (high half)";
    }
}
