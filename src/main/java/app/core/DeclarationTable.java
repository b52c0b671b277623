package app.core;

/** Declarations by index. */
public interface DeclarationTable {
    /**
     * The valid index range is whatever the implementing table holds.
     */
    Declaration entryAt(int index);
}
