package app.core;

/**
 * Declares no members; it serves only as a type.
 */
public class JavaValueType {
}
