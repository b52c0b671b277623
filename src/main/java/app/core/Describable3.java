package app.core;

/**
 * Produces the descriptor string for the given subject (a type reference, a help context, a
 * command spec).
 */
public interface Describable3<T> {
    String toDescriptor(T descriptor);
}
