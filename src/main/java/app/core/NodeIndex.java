package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Nodes by kind: the primary table first, then the fallback. In LiveRangeSet these are the
 * program classes and the classpath classes, which library classes rank below.
 */
public class NodeIndex {
    public Map<Object, Object> primary = new HashMap<>();
    /**
     * Both maps start empty and are public and non-final, so either can be replaced.
     */
    public Map<Object, Object> fallback = new HashMap<>();
}
