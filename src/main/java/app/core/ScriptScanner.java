package app.core;

import java.util.ArrayDeque;

/**
 * Scanner of script source: the state its scan rules read and set, and the open brackets that
 * decide whether a newline ends a statement.
 */
public class ScriptScanner extends BaseScanner implements Positioned, Location {
    public SourceReader input;
    public int tokenKind;
    public int channel;
    public long startIndex;
    public int digitCount;
    /** Position of the current token, for errors. */
    public int line;
    public int column;
    /**
     * Keeps the token kind current at each open bracket, innermost on top.
     */
    private final ArrayDeque<Integer> groups = new ArrayDeque<>();

    public void openGroup() {
        // Records the token kind current when the group opens.
        this.groups.push(this.tokenKind);
    }

    public void closeGroup() {
        // An unmatched close is ignored instead of failing, so the depth never drops below zero.
        if (!this.groups.isEmpty()) {
            this.groups.pop();
        }
    }

    public boolean isInsideGroup() {
        // Any open group means a newline inside it does not end a statement.
        return !this.groups.isEmpty();
    }

    @Override
    public int getLine() {
        return this.line;
    }

    @Override
    public int getColumn() {
        return this.column;
    }

    /**
     * Fails with the message unless the condition holds; offset moves the reported column, and
     * the position is only written into the message when attachPosition is set.
     */
    public void require(boolean condition, String message, int offset, boolean attachPosition) {
        failAt(condition, message, offset, attachPosition);
    }
}
