package app.core;

/**
 * No fields or methods, so instances differ only by identity.
 */
public class NotNullNode {
}
