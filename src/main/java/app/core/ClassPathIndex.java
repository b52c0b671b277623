package app.core;

/** An index of the class path's entries, filled by its collector. */
public class ClassPathIndex {
    public final EntryCollector collector;

    public ClassPathIndex(EntryCollector collector) {
        // Holds the collector it is given; the index keeps no entries of its own.
        this.collector = collector;
    }
}
