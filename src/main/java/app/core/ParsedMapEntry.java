package app.core;

/** One key and value read from a map field. */
public class ParsedMapEntry {
    /**
     * Both stay null until set, and either may hold any type.
     */
    public Object key;
    public Object value;
}
