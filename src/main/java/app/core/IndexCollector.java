package app.core;

/** The items a dex file indexes, as encoded values hand them over: also the strings they name. */
public interface IndexCollector extends IndexedItemCollection {
    /**
     * Like the other adds, answers whether the string was new.
     */
    boolean addString(AccessModeHandle string);
}
