package app.core;

/**
 * Declares no members, so instances differ only by identity.
 */
public class FieldAccessor {
}
