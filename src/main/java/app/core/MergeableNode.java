package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node whose set fields can be merged in from another node of its kind. */
public class MergeableNode {
    /** The fields set on this node, by name, in the order they were first set. */
    public final Map<Object, Object> fields = new LinkedHashMap<>();

    /** Takes over every field other has set; where both set one, other's value wins. */
    public MergeableNode mergeFrom(MergeableNode other) {
        if (other != null && other != this) {
            // Keys already here keep their position; keys new from other are appended after them.
            fields.putAll(other.fields);
        }
        return this;
    }
}
