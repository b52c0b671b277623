package app.core;

/** The type of a value as analysis knows it; INSTANCE stands for a type not known yet. */
public class ValueType extends TypeArray {
    public static final ValueType INSTANCE = new ValueType();
    private static final ValueType[] BY_KIND = new ValueType[FrameKind.values().length];

    /** The slot kind this type is known by; null for INSTANCE. */
    public final FrameKind kind;

    public ValueType() {
        this(null);
    }

    public ValueType(FrameKind kind) {
        this.kind = kind;
    }

    /** The type known only by its slot kind, one shared instance per kind. */
    public static synchronized ValueType of(FrameKind kind) {
        ValueType type = BY_KIND[kind.ordinal()];
        if (type == null) {
            type = new ValueType(kind);
            BY_KIND[kind.ordinal()] = type;
        }
        return type;
    }

    @Override
    public String toString() {
        return kind == null ? super.toString() : kind.name();
    }

    public boolean isKnown() {
        return this != INSTANCE;
    }
}
