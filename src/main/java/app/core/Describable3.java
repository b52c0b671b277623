package app.core;

/**
 * Produces the descriptor string for the given type reference.
 */
public interface Describable3 {
    String toDescriptor(TypeRef descriptor);
}
