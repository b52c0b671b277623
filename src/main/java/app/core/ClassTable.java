package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes under compilation by name, the inner classes generated so far to fall back on, and the
 * roots they are reached from.
 */
public class ClassTable {
    public final Map<String, Key2> classes = new HashMap<>();
    public final Map<String, Key2> fallback = new HashMap<>();
    public RenamingLens roots;
    // The class bindings the lens is built over, and where the program's classes are read from.
    public BindingTable binding;
    public SourceProvider provider;

    /**
     * Looks only in classes, never in fallback; an unknown name gives null.
     */
    public Key2 find(String name) {
        return classes.get(name);
    }
}
