package app.core;

/** A parsed node with the source span it covers. */
public class ParseNode {
    public int line = -1;
    public int column = -1;
    public int lastLine = -1;
    public int lastColumn = -1;

    public int line() {
        return line;
    }

    public int column() {
        return column;
    }

    public int lastLine() {
        return lastLine;
    }

    public int lastColumn() {
        return lastColumn;
    }
}
