package app.core;

/** An item placed at an offset in its section. */
public class OffsetItem {
    /**
     * Not final; the offset may be changed after construction.
     */
    public int offset;

    public OffsetItem(int offset) {
        this.offset = offset;
    }
}
