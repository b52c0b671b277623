package app.core;

/**
 * Declares no methods; implementing it adds nothing beyond the type.
 */
public interface SyntaxVisitor {
}
