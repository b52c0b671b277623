package app.core;

/** A line in the source; a0 is the unknown position. */
public class Position {
    /**
     * Any negative line prints as <unknown>, not only a0.
     */
    public static final Position a0 = new Position(-1);

    public final int line;

    public Position(int line) {
        this.line = line;
    }

    @Override
    public String toString() {
        return line < 0 ? "<unknown>" : "line " + line;
    }
}
