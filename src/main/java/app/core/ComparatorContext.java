package app.core;

/** What comparators read their settings from. */
public class ComparatorContext {
    /**
     * Final, so comparators can read the settings but never replace them.
     */
    public final ComparatorSettings settings;

    public ComparatorContext(ComparatorSettings settings) {
        this.settings = settings;
    }
}
