package app.core;

/**
 * The order of fields: by holder, then name, then type.
 */
public class FieldOrder {
    public int compareFieldIds(FieldNode2 first, FieldNode2 second) {
        // Delegates to FieldNode2.compareTo, so both orders always agree.
        return first.compareTo(second);
    }
}
