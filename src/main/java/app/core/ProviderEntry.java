package app.core;

/** Gives the value of a placeholder, or null when it has none. */
public interface ProviderEntry {
    /**
     * A null return means no value; callers must check for it before use.
     */
    String resolve(String placeholder);
}
