package app.core;

/** A column of a TextTable: its width, its indent and what happens to text longer than it. */
public class Column {
    public final int width;
    /**
     * Only indent is mutable; width and overflow stay fixed after construction.
     */
    public int indent;
    public final Overflow overflow;

    public Column(int width, int indent, Overflow overflow) {
        this.width = width;
        this.indent = indent;
        this.overflow = overflow;
    }
}
