package app.core;

/** Makes type builders, and holds the default type: every field unset. */
public final class TypeFactory2 {
    /**
     * Built once at class load; getDefault always returns this same object.
     */
    public static final TypeBuilder3.Type DEFAULT = new TypeBuilder3().build();

    private TypeFactory2() {
    }

    public static TypeBuilder3 createBuilder() {
        return new TypeBuilder3();
    }

    public static TypeBuilder3.Type getDefault() {
        return DEFAULT;
    }
}
