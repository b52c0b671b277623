package app.core;

/**
 * A chained-map entry filled in after it is made: the map sets hash, key, value and next. Its key
 * and value stand in for the immutable ones of the node it extends, which stay null.
 */
public class HashEntry extends HashNode {
    public Object key;
    public Object value;

    /**
     * Nulls and zeros go to HashNode; the map fills in this entry's own fields afterwards.
     */
    public HashEntry() {
        super(null, 0, null, 0);
    }
}
