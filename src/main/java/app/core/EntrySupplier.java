package app.core;

/**
 * Gives a writer for the next entry.
 */
public interface EntrySupplier {
    EntryWriter get();
}
