package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Counts of the work a type registry has seen, by phase (0 = types at construction, 1 = types added later, 2 = groups resolved). */
public class PendingTasks {
    /**
     * A LinkedHashMap keeps phases in the order they were first recorded.
     */
    public final Map<Integer, Integer> counts = new LinkedHashMap<>();

    /** Sets the count of a phase. */
    public void record(int phase, int count) {
        // This overwrites any earlier count for the phase rather than adding to it.
        counts.put(phase, count);
    }

    /** Adds one to the count of a phase. */
    public void increment(int phase) {
        // A phase with no count yet starts at 1.
        counts.merge(phase, 1, Integer::sum);
    }

    public int count(int phase) {
        // A phase never recorded or incremented counts as 0, not null.
        Integer count = counts.get(phase);
        return count == null ? 0 : count;
    }
}
