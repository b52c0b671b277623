package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The action mode set for each bound pattern; a pattern with none set has its actions off. */
public class PatternActions {
    /**
     * Patterns stay in the order they were first set; setting one again replaces its mode but
     * keeps its place.
     */
    public final Map<BoundPattern, ActionMode> modes = new LinkedHashMap<>();

    public void setMode(BoundPattern pattern, ActionMode mode) {
        modes.put(pattern, mode);
    }
}
