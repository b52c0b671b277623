package app.core;

/** Wraps a weigher and checks that every weight it gives is positive. */
public final class BoundedEntryWeigher<K, V> extends EntryWeigher<K, V> {
    public final EntryWeigher<? super K, ? super V> weigher;

    public BoundedEntryWeigher(EntryWeigher<? super K, ? super V> weigher) {
        this.weigher = weigher;
    }

    public int weightOf(K key, V value) {
        int weight = weigher.weightOf(key, value);
        // A zero or negative weight throws IllegalArgumentException, so every entry adds at least
        // 1 to the weighted size.
        BoundedMap.checkArgument(weight >= 1);
        return weight;
    }
}
