package app.core;

/** Cursor moves that the peephole rules share. */
public class Matches {
    /**
     * Steps the cursor back over up to count elements, so that the rules look again at the
     * instructions just before a rewrite, which may match now.
     */
    public static void advance(NodeCursor cursor, int count) {
        // Stops early at the start of the list: count 3 with one element before moves back once,
        // and count 0 or less moves nothing.
        for (int i = 0; i < count && cursor.hasPrevious(); i++) {
            cursor.previous();
        }
    }
}
