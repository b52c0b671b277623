package app.core;

/**
 * Declares no members, so it adds nothing to what Object gives.
 */
public class ExprLiteral {
}
