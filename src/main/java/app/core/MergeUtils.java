package app.core;

import java.util.Map;

public class MergeUtils {

    /**
     * Puts the source's entries (a map, or another target's entries) into the target; a key the
     * target has already keeps its entry.
     */
    public static void apply(Object source, MergeTarget target, Context4 context) {
        Map entries = source instanceof MergeTarget ? ((MergeTarget) source).entries
                : source instanceof Map ? (Map) source : null;
        // A source that is neither a map nor a target adds nothing.
        if (entries == null) {
            return;
        }
        for (Object o : entries.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // A key the target maps to null takes the source's value.
            target.entries.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }
}
