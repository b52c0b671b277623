package app.core;

/**
 * Declares no members, so instances carry only what Object gives.
 */
public class ConditionalExpression {
}
