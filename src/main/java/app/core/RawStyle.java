package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A style rule as written: selector text and its declarations, not yet compiled.
 */
public class RawStyle {
    public final String selectorText;
    /**
     * Insertion-ordered, so declarations stay in the order they were added.
     */
    public final Map declarations = new LinkedHashMap();

    public RawStyle(String selectorText) {
        this.selectorText = selectorText;
    }
}
