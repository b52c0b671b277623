package app.core;

/** An immutable list that reads through to a backing list; its size is the backing list's. */
public abstract class AbstractListView extends ActionMerger {
    public abstract ListSource getBackingList();

    @Override
    public int size() {
        // Asks the backing list each time, so the size follows changes to it.
        return getBackingList().size();
    }
}
