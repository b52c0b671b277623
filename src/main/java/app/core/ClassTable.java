package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes known by name, with entries to fall back on for names the table lacks, and the
 * roots they are reached from.
 */
public class ClassTable {
    public final Map<String, ClassInfo> classes = new HashMap<>();
    public final Map<String, ClassEntry> fallback = new HashMap<>();
    public RenamingLens roots;

    public ClassInfo find(String name) {
        return classes.get(name);
    }
}
