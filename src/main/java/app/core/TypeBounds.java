package app.core;

public class TypeBounds {
    /** The bound of options that set none: it carries no type. */
    public static final TypeBound DEFAULT = UnboundedType.INSTANCE;
}
