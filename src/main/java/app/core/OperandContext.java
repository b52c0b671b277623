package app.core;

/**
 * Declares no fields or methods of its own; only the type exists.
 */
public class OperandContext {
}
