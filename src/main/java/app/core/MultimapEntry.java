package app.core;

/** An entry of a multimap view, by its key. */
public interface MultimapEntry {
    Object key();
}
