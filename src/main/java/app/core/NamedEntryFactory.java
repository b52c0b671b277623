package app.core;

/** Makes the declarator of a named entry at an index. */
public interface NamedEntryFactory {
    /**
     * Gives the declarator for the entry with this index and name.
     */
    Declarator createNamed(int index, String name);
}
