package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

public class Model {
    /** The roots of the model: its primary and alternate node sets and their aliases. */
    public final ModelRoots root = new ModelRoots();
    /** The record the model holds for each node. */
    public final Map<Node, Record> records = new IdentityHashMap<>();

    /** The record the model holds for node; null when it holds none. */
    public Record lookupRecord(Node node) {
        // A node that was never recorded yields null, the same as one mapped to null.
        return records.get(node);
    }

    /** The field that a reference to field resolves to; a model that holds no classes resolves none. */
    public ResolvedFieldResult nodeFor(FieldNode2 field) {
        // Always FAILED here, whatever the field; ModelImpl does not override it.
        return ResolvedFieldResult.FAILED;
    }
}
