/*
 * Abstract ExpressionBase subtype with no members of its own; subclasses provide everything.
 */
package app.core;

public abstract class ExpressionNode3 extends ExpressionBase { }
