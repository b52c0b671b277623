package app.core;

/** Gives the weight of a map entry, which bounded maps sum against their capacity. */
public abstract class EntryWeigher<T, U> {
    public abstract int weightOf(T key, U value);
}
