package app.core;

/**
 * No fields or methods; only the type itself exists.
 */
public class OneofAccessor {
}
