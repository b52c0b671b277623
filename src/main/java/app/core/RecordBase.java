package app.core;

/**
 * A record, tied to the cursor it was read from when there is one. The trailing int of both
 * constructors is the default-arguments mask; callers pass 0, so nothing is defaulted.
 */
public class RecordBase {
    public final RecordCursor cursor;

    public RecordBase(int defaults) {
        // No cursor, so the record is tied to none.
        this(null, defaults);
    }

    public RecordBase(RecordCursor cursor, int defaults) {
        this.cursor = cursor;
    }
}
