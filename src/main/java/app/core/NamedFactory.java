package app.core;

/** Creates the declarator for an index and name. */
public interface NamedFactory {
    /**
     * Gives the declarator for this index and name.
     */
    Declarator create(int index, String name);
}
