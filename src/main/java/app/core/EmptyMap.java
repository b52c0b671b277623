package app.core;

import java.util.Map;

/** The shared empty immutable map. */
public class EmptyMap {
    public static final MapBase empty = ImmutableMap.create(0, new Map.Entry[0]);
}
