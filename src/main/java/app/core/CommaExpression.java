package app.core;

/**
 * An empty class, with no state and identity-based equals from Object.
 */
public class CommaExpression {
}
