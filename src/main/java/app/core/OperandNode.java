package app.core;

/**
 * Declares no fields or methods; only the type and its identity exist.
 */
public class OperandNode {
}
