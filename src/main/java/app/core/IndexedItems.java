package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The items indexed for one dex file, with the program classes the file holds. */
public class IndexedItems {
    public final List<Exprs> classes = new ArrayList<>();
    /** The strings the file must index besides those its classes name, in index order. */
    public final List<Object> strings = new ArrayList<>();

    /**
     * Adds strings that are only known now (lazy strings) and orders the strings again, so that
     * each one's index is its place in the sorted order.
     */
    public void reindex(List added) {
        // The LinkedHashSet drops strings already present, so each string keeps one index.
        Set<Object> all = new LinkedHashSet<>(strings);
        all.addAll(added);
        strings.clear();
        strings.addAll(all);
        // Sorts by String.valueOf, so non-String items order by their toString text; indexes are
        // positions after this sort.
        strings.sort((a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
    }
}
