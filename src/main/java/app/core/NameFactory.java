package app.core;

/** Creates the visitor for a named entry at an index. */
public interface NameFactory {
    /**
     * Gives the visitor that the named entry's metadata is written to.
     */
    MetadataVisitor createNamed(int index, String name);
}
