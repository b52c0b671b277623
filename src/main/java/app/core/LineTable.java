package app.core;

import java.util.HashMap;
import java.util.Map;

/** Maps lines to the lines they were rewritten to; a line not in the table stands for itself. */
public class LineTable {
    /**
     * LineInfo defines no equals or hashCode, so keys match by identity.
     */
    public final Map<LineInfo, LineInfo> map = new HashMap<>();

    public static final class Entry {
        public final LineInfo key;
        public final Object value;

        public Entry(LineInfo key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public void put(LineInfo from, LineInfo to) {
        this.map.put(from, to);
    }

    public Entry find(LineInfo line) {
        LineInfo found = this.map.get(line);
        // A missing line, or one mapped to null, gives itself as the value.
        return new Entry(line, found != null ? found : line);
    }
}
