package app.core;

/**
 * The extension fields of a message, kept sorted by field: the first ones in an array, the rest
 * in an overflow map.
 */
public class ExtensionFieldSet {
    public final HybridSortedMap fields;
    public boolean immutable;

    public ExtensionFieldSet() {
        this(16);
    }

    public ExtensionFieldSet(int arraySize) {
        this.fields = new HybridSortedMap(arraySize, null);
    }

    /** After this the set and its map reject every change; a second call does nothing. */
    public void makeImmutable() {
        if (!this.immutable) {
            this.fields.makeImmutable();
            this.immutable = true;
        }
    }
}
