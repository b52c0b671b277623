package app.core;

/**
 * A class with no fields or methods.
 */
public class TypeQuery {
}
