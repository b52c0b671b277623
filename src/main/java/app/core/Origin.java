package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Where an input came from, as a chain of parts from the root, e.g. "app.jar:a/B.class". */
public abstract class Origin implements Comparable<Origin>, SourceOrigin, FrameConfig {
    /** How many origins were made so far: an origin's offset is the order its input was reached in. */
    private static final java.util.concurrent.atomic.AtomicLong COUNT = new java.util.concurrent.atomic.AtomicLong();

    public static final Origin ROOT = new Origin(null) {
        @Override
        public String part() {
            return "";
        }
    };

    public static final Origin UNKNOWN = new Origin(null) {
        @Override
        public String part() {
            return "<unknown>";
        }
    };

    /** The same origins under the names the shrunk callers use. */
    public static final Origin b = ROOT;
    public static final Origin c = UNKNOWN;

    public final Origin parent;

    /** Where the input stands among those read: its offset is its read order, line and column unknown. */
    public final TextPosition position;

    protected Origin(Origin parent) {
        this.parent = parent;
        // Every origin takes the next count, ROOT (0) and UNKNOWN (1) included. The atomic counter
        // keeps offsets unique across threads.
        this.position = new TextPosition(COUNT.getAndIncrement(), -1, -1);
    }

    public abstract String part();

    public Origin parent() {
        return parent;
    }

    public List<String> parts() {
        List<String> parts = new ArrayList<>();
        // The walk stops at ROOT or at a null parent, so ROOT's part is never included. UNKNOWN
        // has no parent, so its own part is.
        for (Origin o = this; o != null && o != ROOT; o = o.parent) {
            parts.add(o.part());
        }
        Collections.reverse(parts);
        return parts;
    }

    @Override
    public int compareTo(Origin other) {
        // Compares by joined text, not by offset; two origins with the same parts compare equal.
        return toString().compareTo(other.toString());
    }

    @Override
    public String toString() {
        // For example, parts ["app.jar", "a/B.class"] give "app.jar:a/B.class", and ROOT gives "".
        return String.join(":", parts());
    }
}
