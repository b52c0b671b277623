/*
 * Keeps only the source: the base receives null for its other two arguments, and tag and value are
 * ignored.
 */
package app.core;

public class PlaceholderEntry extends EntryBase {
    public PlaceholderEntry(EntrySource source, EntryTag tag, Object value) {
        super(source, null, null);
    }
}
