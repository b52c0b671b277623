package app.core;

import java.util.ArrayList;
import java.util.List;

public class Merger {
    /** The two sources as one, the first before the second; a null one is left out. */
    public static List<Source> merge(Source first, Source second, Object options) {
        // Empty when both are null; the list is new on each call.
        List<Source> merged = new ArrayList<>(2);
        if (first != null) {
            merged.add(first);
        }
        if (second != null) {
            merged.add(second);
        }
        return merged;
    }
}
