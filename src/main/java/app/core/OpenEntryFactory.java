package app.core;

/** Opens the declaration table of an entry with its access, name and flags. */
public interface OpenEntryFactory {
    /**
     * access and flags are passed as separate int masks.
     */
    DeclarationTable openEntry(int access, String name, int flags, Attributes attributes);
}
