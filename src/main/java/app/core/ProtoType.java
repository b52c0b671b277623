package app.core;

/** The type of a primitive value of the IR: one instance per numeric kind that has one. */
public abstract class ProtoType {
    /** The value type of the numeric kind; only int and long have one. */
    public static ProtoType of(NumericKind kind) {
        // Each kind maps to a shared INSTANCE, so results can be compared by identity.
        if (kind == NumericKind.INT) {
            return IntTypeElement.INSTANCE;
        }
        if (kind == NumericKind.LONG) {
            return LongTypeElement.INSTANCE;
        }
        // Any other kind, including null, throws; only INT and LONG have a value type.
        throw new IllegalArgumentException("No value type for " + kind);
    }
}
