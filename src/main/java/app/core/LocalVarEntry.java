package app.core;

/** A local variable's debug entry: its name, types, slot, and the labels of its scope. */
public class LocalVarEntry {
    public final String name;
    public final String descriptor;
    public final String signature;
    public final MetadataNode start;
    public final MetadataNode end;
    public final int index;

    /**
     * All fields are fixed once built; nothing is checked or copied. index is the slot, and start
     * and end bound where the entry applies.
     */
    public LocalVarEntry(String name, String descriptor, String signature, MetadataNode start, MetadataNode end, int index) {
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
        this.start = start;
        this.end = end;
        this.index = index;
    }
}
