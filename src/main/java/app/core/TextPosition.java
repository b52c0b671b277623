package app.core;

/**
 * A position in a text: its offset, and its line and column (column -1 when unknown).
 */
public class TextPosition {
    public static final int UNKNOWN_COLUMN = -1;

    public final long offset;
    public final int line;
    public final int column;

    public TextPosition(long offset, int line, int column) {
        this.offset = offset;
        this.line = line;
        this.column = column;
    }

    public String describe() {
        return "line " + line + (column != UNKNOWN_COLUMN ? ", column " + column : "");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextPosition)) {
            return false;
        }
        TextPosition other = (TextPosition) o;
        // All three fields count, so the same line and column at different offsets are not equal.
        return offset == other.offset && line == other.line && column == other.column;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offset) ^ line ^ (column << 16);
    }

    @Override
    public String toString() {
        // Always shows the column, -1 included, unlike describe.
        return "offset: " + offset + ", line: " + line + ", column: " + column;
    }
}
