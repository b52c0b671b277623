package app.core;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/** Writes literals as indexes into the pool of the items they name. */
public class LiteralWriter implements Visitor {
    public final Pool pool;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public LiteralWriter(Pool pool) {
        this.pool = pool;
    }

    /**
     * Each writer made this way has its own pool, so its indexes start at 0.
     */
    public LiteralWriter() {
        this(new Pool());
    }

    /** Appends the index as an unsigned LEB128 number. */
    public void writeIndex(int index) {
        // Seven bits per byte with the low bits first and the top bit set on all but the last
        // byte; e.g. 300 becomes 0xAC 0x02, and 0 to 127 take one byte.
        int rest = index;
        while ((rest & ~0x7f) != 0) {
            out.write((rest & 0x7f) | 0x80);
            // An unsigned shift, so a negative index still ends, after five bytes.
            rest >>>= 7;
        }
        out.write(rest);
    }

    /** The items literals refer to, each with the index it got when first asked for. */
    public static class Pool {
        public final Map<Object, Entry> entries = new HashMap<>();

        public Entry entryFor(Object item) {
            // The size is read before the new entry goes in, so indexes run 0, 1, 2 in order of
            // first request; an equal item asked for again keeps its index.
            return entries.computeIfAbsent(item, key -> new Entry(key, entries.size()));
        }
    }

    public static class Entry {
        public final Object item;
        public final int index;

        public Entry(Object item, int index) {
            this.item = item;
            this.index = index;
        }
    }
}
