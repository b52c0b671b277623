package app.core;

/** Weighs every entry as 1, so a bounded map's weight is its entry count. */
public final class SingletonWeigher extends EntryWeigher {
    public static final SingletonWeigher INSTANCE = new SingletonWeigher();

    public int weightOf(Object key, Object value) {
        // Constant weight 1: a map bounded at weight 100 keeps at most 100 entries.
        return 1;
    }
}
