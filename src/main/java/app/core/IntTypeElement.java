package app.core;

/** The int value type; there is only the one instance. */
public final class IntTypeElement extends ProtoType {
    public static final IntTypeElement INSTANCE = new IntTypeElement();

    /**
     * Private, so INSTANCE is the only instance and == is enough to compare.
     */
    private IntTypeElement() {
    }

    @Override
    public String toString() {
        return "INT";
    }
}
