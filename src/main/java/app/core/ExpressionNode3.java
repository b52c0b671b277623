package app.core;

/**
 * Declares no members beyond ExpressionBase.
 */
public interface ExpressionNode3 extends ExpressionBase { }
