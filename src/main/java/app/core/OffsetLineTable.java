package app.core;

import java.util.Map;
import java.util.TreeMap;

/** The source lines of a piece of code by offset: each entry holds from its start offset to the next one's. */
public class OffsetLineTable {
    public final TreeMap<Integer, LineNumber2> lines = new TreeMap<>();

    public void add(int startOffset, int line) {
        // Adding the same start offset again replaces its line.
        lines.put(startOffset, new LineNumber2(line));
    }

    /** The line the code at the offset belongs to; line 0 (unknown) before the first entry. */
    public LineNumber2 lookup(int offset) {
        // Example: entries at 0 and 10 give offset 7 the line at 0.
        Map.Entry<Integer, LineNumber2> entry = lines.floorEntry(offset);
        return entry != null ? entry.getValue() : new LineNumber2(0);
    }
}
