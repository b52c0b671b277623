package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** The fields that moved, each from its old reference to its new one. */
public class FieldMoves {
    /**
     * Keys are compared by identity, not by equals.
     */
    public final Map<FieldNode2, FieldNode2> moved = new IdentityHashMap<>();

    /** Records that the old field is now the new one; a field that moved before is followed to its new place. */
    public void rebind(FieldNode2 oldField, FieldNode2 newField) {
        moved.put(oldField, newField);
        // Redirects earlier moves that ended at oldField. After A to B and then B to C, A maps to
        // C.
        for (Map.Entry<FieldNode2, FieldNode2> entry : moved.entrySet()) {
            if (entry.getValue() == oldField) {
                entry.setValue(newField);
            }
        }
    }
}
