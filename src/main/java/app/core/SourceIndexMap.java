package app.core;

import java.util.HashMap;
import java.util.Map;

/** Source files by the index a source map gives them. */
public class SourceIndexMap {
    /**
     * Raw map: keys and values are not type-checked.
     */
    public final Map sources = new HashMap();
}
