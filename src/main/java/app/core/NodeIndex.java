package app.core;

import java.util.HashMap;
import java.util.Map;

/** Nodes by kind: the primary table first, then the fallback. */
public class NodeIndex {
    public final Map<Object, Object> primary = new HashMap<>();
    public final Map<Object, Object> fallback = new HashMap<>();
}
