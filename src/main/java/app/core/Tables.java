package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tables {
    /** Step kind index (kind - 1) to the output case that RuleBuilder takes for it (1 to 4). */
    public static final int[] stepKindMap = {1, 2, 3, 4};

    /** A new, empty row or column of a table: cells in the order they are put. */
    public static Map create() {
        // Putting an existing key again keeps its first position.
        return new LinkedHashMap();
    }
}
