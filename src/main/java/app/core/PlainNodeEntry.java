package app.core;

import java.util.Map;

/** A node of a sorted-map tree seen as a map entry: its key and value, written through to the node. */
public class PlainNodeEntry implements Map.Entry {
    public final Node node;
    public final int kind;

    public PlainNodeEntry(Node node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return node.key;
    }

    @Override
    public Object getValue() {
        return node.value;
    }

    @Override
    public Object setValue(Object value) {
        // The value is written to the node itself, so the tree sees the change at once.
        Object old = node.value;
        node.value = value;
        return old;
    }

    @Override
    public String toString() {
        // The format is key=value; for example, a key of 3 and a value of "a" give 3=a.
        return node.key + "=" + node.value;
    }
}
