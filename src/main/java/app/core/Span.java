package app.core;

/** A position in source text, by line and column. */
public class Span {
    public final int line;
    public final int column;

    public Span(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return " @ line " + line + ", column " + column + ".";
    }
}
