package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Options of a relabelling pass: the vertices left alone and the new value given to each name. */
public class LabelOptions {
    /**
     * Both start empty and are filled before the pass reads them.
     */
    public final Set excluded = new HashSet();
    public final Map map = new HashMap();
}
