package app.core;

/**
 * Adds nothing to OperandSet; it only names the type.
 */
public interface ContextElement extends OperandSet {
}
