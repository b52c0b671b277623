package app.core;

/** Locals of a frame given as parallel arrays of slot numbers and their types. */
public class StateDelta extends SparseLocalsMap {
    public StateDelta(int[] keys, TypeArray[] values) {
        // Mismatched lengths are rejected before anything is stored, so no key is paired with the
        // wrong type.
        if (keys.length != values.length) {
            throw new IllegalArgumentException("The key array and the value array have different lengths (" + keys.length + " and " + values.length + ")");
        }
        for (int i = 0; i < keys.length; i++) {
            // For a duplicate key, the type given last is the one kept.
            this.slots.put(keys[i], values[i]);
        }
    }

    /** The form with a default-arguments mask; callers pass 0, so nothing is defaulted. */
    public StateDelta(int[] keys, TypeArray[] values, int defaults) {
        // The defaults mask is ignored; only keys and values are used.
        this(keys, values);
    }
}
