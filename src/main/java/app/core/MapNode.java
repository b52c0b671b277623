package app.core;

/** A node of a sorted tree: one key and its value. */
public class MapNode extends TreeEntry {
    /**
     * Key and value go to TreeEntry unchanged; nothing is checked here.
     */
    public MapNode(Object key, Object value) {
        super(key, value);
    }
}
