package app.core;

/**
 * An annotation as a dex file stores it: its visibility, its type and its elements, each a name
 * index and a value. A value is a Long (the raw bits or item index), a Boolean, null, an Object[]
 * (an array) or a nested RecordValue (whose visibility is -1).
 */
public class RecordValue {
    /**
     * -1 for a nested annotation; otherwise the unsigned byte read before it, 0 to 255.
     */
    public final int visibility;
    public final AccessKind type;
    /**
     * Parallel to values: entry i names values[i].
     */
    public final int[] nameIndexes;
    public final Object[] values;

    public RecordValue(int visibility, AccessKind type, int[] nameIndexes, Object[] values) {
        this.visibility = visibility;
        this.type = type;
        this.nameIndexes = nameIndexes;
        this.values = values;
    }

    public int size() {
        return values.length;
    }
}
