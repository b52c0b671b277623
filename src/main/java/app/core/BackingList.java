package app.core;

import java.util.List;

/** A list that can also drop a whole range of its elements at once. */
public interface BackingList extends List {
    void removeElements(int from, int to);
}
