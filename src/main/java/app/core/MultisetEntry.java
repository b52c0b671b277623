package app.core;

/** An element of a multiset with the number of times it occurs. */
public interface MultisetEntry {
    Object getElement();

    int getCount();
}
