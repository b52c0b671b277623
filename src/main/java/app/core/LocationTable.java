package app.core;

import java.util.HashMap;
import java.util.Map;

/** The source locations of a unit by line: each line's location is made once and then shared. */
public class LocationTable {
    private final Map<Integer, Location> byLine = new HashMap<>();

    /** The location of the start of the given line. */
    public Location at(int line) {
        // One Location per line, so repeated calls for the same line give back the same object.
        return byLine.computeIfAbsent(line, LineStart::new);
    }

    static final class LineStart implements Location {
        final int line;

        LineStart(int line) {
            this.line = line;
        }

        @Override
        public int getLine() {
            return line;
        }

        @Override
        public int getColumn() {
            // Always column 0, the start of the line.
            return 0;
        }

        @Override
        public String toString() {
            return "line " + line;
        }
    }
}
