package app.core;

/**
 * Offset and name of a range with its cursor and handler, as ExceptionRange.create reads them.
 */
public class RangeSpec {
    public final int offset;
    public final String name;
    /**
     * Cursor and handler are null until they are set after construction.
     */
    public Cursor3 cursor;
    public Cursor3 handler;

    public RangeSpec(int offset, String name) {
        this.offset = offset;
        this.name = name;
    }

    public Cursor3 getCursor() {
        return this.cursor;
    }
}
