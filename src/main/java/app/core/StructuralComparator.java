package app.core;

/**
 * An operand that compares structurally.
 */
public abstract class StructuralComparator extends Operand2 {
}
