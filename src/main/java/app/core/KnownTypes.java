package app.core;

/** Shared descriptions of types that every program knows. */
public final class KnownTypes {
    public static final TypeDescriptor CLASS = new TypeDescriptor();
    public static final ClassDecl MARKER_INTERFACE = new ClassDecl();
}
