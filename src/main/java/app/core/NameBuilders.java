package app.core;

public final class NameBuilders {
    public static final NameBuilders INSTANCE = new NameBuilders();

    /**
     * Each call gives a new, empty builder.
     */
    public NameBuilder newBuilder() {
        return new NameBuilder();
    }
}
