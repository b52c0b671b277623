package app.core;

/** A match whose item is a field. */
public class FieldMatch extends Match {
    /**
     * Hands the field to Match as its item.
     */
    public FieldMatch(FieldNode2 field) {
        super(field);
    }
}
