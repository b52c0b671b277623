package app.core;

/** Orders instructions of the same kind by their operands. */
public class InstructionComparator {
    /** Paths order by their text. */
    public int comparePaths(EncodedPath first, EncodedPath second) {
        // The same object, or two nulls, gives 0; otherwise a null compares as the text "null".
        return first == second ? 0 : String.valueOf(first).compareTo(String.valueOf(second));
    }
}
