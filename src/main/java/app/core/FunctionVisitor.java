package app.core;

/**
 * Declares no members; FunctionWriters returns a PropertyWriter as this type.
 */
public class FunctionVisitor {
}
