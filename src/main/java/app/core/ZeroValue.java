package app.core;

/** The default value of a static field of a kind that has no value class of its own: zero, or null for a reference. */
public final class ZeroValue extends EncodedValue {
    /**
     * The constructor is private, so these five are the only instances.
     */
    public static final ZeroValue BYTE = new ZeroValue(ValueKind.BYTE, (byte) 0);
    public static final ZeroValue SHORT = new ZeroValue(ValueKind.SHORT, (short) 0);
    public static final ZeroValue CHAR = new ZeroValue(ValueKind.CHAR, (char) 0);
    public static final ZeroValue FLOAT = new ZeroValue(ValueKind.FLOAT, 0.0F);
    public static final ZeroValue NULL = new ZeroValue(ValueKind.REFERENCE, null);

    public final ValueKind kind;
    public final Object boxed;

    private ZeroValue(ValueKind kind, Object boxed) {
        this.kind = kind;
        this.boxed = boxed;
    }

    @Override
    public ValueKind kind() {
        return kind;
    }

    @Override
    public Object boxedValue() {
        return boxed;
    }

    @Override
    public long rawBits() {
        // Every instance is zero or null, so the raw bits are always 0, FLOAT included, since 0.0F
        // has all bits zero.
        return 0L;
    }
}
