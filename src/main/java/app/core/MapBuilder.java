package app.core;

/** Settings of a bounded map; build makes the map with them. */
public class MapBuilder {
    public int concurrencyLevel = 16;
    public long capacity = -1;
    public EvictionListener listener;
    public EntryWeigher weigher = SingletonWeigher.INSTANCE;

    /** The capacity must have been set. */
    public BoundedMap build() {
        // -1 means the capacity was never set; zero is accepted.
        if (capacity < 0) throw new IllegalStateException("The capacity was not set");
        return new BoundedMap(this);
    }
}
