package app.core;

/** The long value type; there is only the one instance. */
public final class LongTypeElement extends ProtoType {
    public static final LongTypeElement INSTANCE = new LongTypeElement();

    /**
     * Private, so INSTANCE is the only one and identity comparison holds.
     */
    private LongTypeElement() {
    }

    @Override
    public String toString() {
        return "LONG";
    }
}
