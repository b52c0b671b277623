package app.core;

/** Declares named entries. */
public interface Declarator {
    /**
     * The result is the table that entryAt reads the declared entries from by index.
     */
    DeclarationTable declare(int access, String name, int flags, Attributes attributes);
}
