package app.core;

/**
 * Declares no fields or methods beyond those inherited from Object.
 */
public class SizeofExpression {
}
