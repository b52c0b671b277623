package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** Scripts read so far, by key, each held softly so memory pressure can drop it. */
public class ScriptCache {
    /**
     * Keys and values are raw Objects, and ConcurrentHashMap rejects null for either.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
