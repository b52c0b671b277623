package app.core;

/** Shared descriptions of types that every program knows. */
public final class KnownTypes {
    public static final TypeDescriptor CLASS = new TypeDescriptor();
    /**
     * PUBLIC combined with ACC_INTERFACE marks the descriptor as a public interface.
     */
    public static final Key2 MARKER_INTERFACE = new Key2("groovy.lang.GroovyObject", java.lang.reflect.Modifier.PUBLIC | Key2.ACC_INTERFACE, null, null, null);
}
