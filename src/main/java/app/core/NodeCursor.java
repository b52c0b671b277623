package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/** Walks a list of blocks or nodes both ways; nodes edits the list at the cursor. */
public class NodeCursor {
    /** Changes the list where the cursor stands. */
    public class Editor {
        /** Removes the element last returned by next or previous. */
        public void removeCurrent() {
            iterator.remove();
        }

        /** Inserts before the element next would return; affected may be null. */
        public void insert(Object element, Set affected) {
            iterator.add(element);
        }
    }

    public final ListIterator<Object> iterator;
    public final Editor nodes = new Editor();

    public NodeCursor(List<Object> list) {
        this.iterator = list.listIterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    /** The next element, typed as the caller takes it: a Block in a block list, a node in a node list. */
    @SuppressWarnings("unchecked")
    public <T> T next() {
        return (T) iterator.next();
    }

    public Object previous() {
        return iterator.previous();
    }
}
