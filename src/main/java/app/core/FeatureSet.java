package app.core;

/**
 * A message of three optional fields: value, limit and scope. bits records which of them were
 * set (1 value, 2 limit, 4 scope); the builder fills the fields and the bits.
 */
public final class FeatureSet extends Message {
    public static final FeatureSet DEFAULT_INSTANCE = new FeatureSet();

    public int value = -1;
    public int limit;
    public Scope scope = Scope.PACKAGE;
    public int bits;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public FeatureSet() {
    }

    /** A message built by builder; the flags argument is not used. */
    public FeatureSet(FeatureSetBuilder builder, int flags) {
        this.unknownFields = builder.unknownFields;
    }

    public static FeatureSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(FeatureSet message, int value) {
        message.value = value;
    }

    public static void setLimit(FeatureSet message, int limit) {
        message.limit = limit;
    }

    public static void setScope(FeatureSet message, Scope scope) {
        message.scope = scope;
    }

    public static void setBits(FeatureSet message, int bits) {
        message.bits = bits;
    }

    public static EmptyUnknownFields getUnknownFields(FeatureSet message) {
        return message.unknownFields;
    }

    public boolean hasValue() {
        return (bits & 1) == 1;
    }

    public boolean hasLimit() {
        return (bits & 2) == 2;
    }

    public boolean hasScope() {
        return (bits & 4) == 4;
    }

    public int value() {
        return value;
    }

    public int limit() {
        return limit;
    }

    public Scope scope() {
        return scope;
    }

    /** No field is required, so every message is initialized. */
    public boolean isInitialized() {
        return true;
    }
}
