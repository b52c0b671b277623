package app.core;

public interface EntrySet extends ObjectSet {
    /**
     * Each call gives a new, empty builder.
     */
    static EntrySetBuilder builder() {
        return new EntrySetBuilder();
    }
}
