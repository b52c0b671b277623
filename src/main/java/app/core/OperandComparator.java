package app.core;

/**
 * The comparison that instruction operands are compared through; strings compare by their text.
 */
public abstract class OperandComparator extends Operand2 {
    public int compare(InternedString first, InternedString second) {
        // The same instance is equal without reading value; otherwise ordered by text.
        return first == second ? 0 : first.value.compareTo(second.value);
    }
}
