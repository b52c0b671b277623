package app.core;

/**
 * Carries no state, so instances are told apart only by identity.
 */
public class NullableTypeNode {
}
