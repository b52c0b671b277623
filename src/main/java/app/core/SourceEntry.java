package app.core;

/** A source file a mapping names: its file name and the path it is found under. */
public class SourceEntry {
    public final String name;
    public final String source;

    /**
     * marker is not kept.
     */
    public SourceEntry(String name, String source, AccessMarker marker) {
        this.name = name;
        this.source = source;
    }

    @Override
    public String toString() {
        // For name "A.java" and source "src/a" this gives "A.java (src/a)".
        return this.name + " (" + this.source + ")";
    }
}
