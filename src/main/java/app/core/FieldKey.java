package app.core;

/** The key of a field in a sorted field set; keys sort by field number. */
public interface FieldKey extends Comparable<FieldKey> {
    /**
     * The number that keys sort by in the field set.
     */
    int getNumber();

    boolean isRepeated();
}
