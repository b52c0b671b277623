package app.core;

/** The list form of an indexed set: its elements in index order. */
public final class IndexedSetList extends Instructions {
    public IndexedSetList(AbstractIndexedList set) {
        // Copies the elements at construction; later changes to the set are not reflected.
        super(elements(set), set.size());
    }

    private static Object[] elements(AbstractIndexedList set) {
        Object[] items = new Object[set.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = set.get(i);
        }
        return items;
    }
}
