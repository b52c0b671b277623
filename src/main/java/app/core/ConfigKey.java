package app.core;

/** Android API levels that features came with: O is 26, P is 28. */
public enum ConfigKey {
    KEY_O(26),
    KEY_P(28);

    /**
     * The numeric API level, e.g. KEY_P.apiLevel is 28.
     */
    public final int apiLevel;

    ConfigKey(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
