package app.core;

/**
 * A source of types.
 */
public class TypeSource extends Source {
}
