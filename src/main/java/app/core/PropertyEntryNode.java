package app.core;

/** A node of the metadata printout that holds one entry to be written. */
public class PropertyEntryNode {
    /**
     * Any object, and null until something is stored.
     */
    public Object entry;
}
