package app.core;

/** Takes properties keyed by class. */
public interface PropertyTarget {
    /**
     * The key is a raw Class, and value may be any Boolean, null included.
     */
    void setProperty(Class key, Boolean value);
}
