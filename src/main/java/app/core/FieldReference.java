package app.core;

/**
 * Has no members, so instances differ only by identity.
 */
public class FieldReference {
}
