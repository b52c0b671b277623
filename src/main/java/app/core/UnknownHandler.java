package app.core;

/**
 * The type parameters are declared but used by no member.
 */
public class UnknownHandler<T, U> {
}
