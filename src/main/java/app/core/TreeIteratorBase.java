package app.core;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/** Walks the nodes of a TreeList both ways from its head; remove unlinks the node last returned. */
public class TreeIteratorBase {
    public final TreeList list;
    public TreeList.Entry next;
    public TreeList.Entry lastReturned;
    public int nextIndex;
    public int expectedModCount;

    public TreeIteratorBase(TreeList list) {
        this.list = list;
        // Starts before the head at index 0, with the list's current change count.
        this.next = list.head;
        this.expectedModCount = list.modCount;
    }

    public boolean hasNext() {
        checkForChange();
        return next != null;
    }

    public boolean hasPrevious() {
        checkForChange();
        return nextIndex > 0;
    }

    public TreeList.Entry nextNode() {
        checkForChange();
        if (next == null) {
            throw new NoSuchElementException();
        }
        lastReturned = next;
        next = next.next;
        nextIndex++;
        return lastReturned;
    }

    public TreeList.Entry previousNode() {
        checkForChange();
        if (nextIndex == 0) {
            throw new NoSuchElementException();
        }
        // At the end next is null, so stepping back starts from the tail.
        next = next == null ? list.tail : next.previous;
        lastReturned = next;
        nextIndex--;
        return lastReturned;
    }

    public int nextIndex() {
        return nextIndex;
    }

    public int previousIndex() {
        return nextIndex - 1;
    }

    public void remove() {
        checkForChange();
        // Removing twice, or before any step, is refused.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        if (lastReturned == next) {
            // Returned by previous: the cursor stays before the node that follows it.
            next = lastReturned.next;
        } else {
            // When the node came from next, it lay before the cursor, so the index drops by one.
            nextIndex--;
        }
        // This must come after the cursor update, because remove clears the node's links.
        list.remove(lastReturned);
        lastReturned = null;
        // Resynced so that this iterator's own removal does not trip checkForChange.
        expectedModCount = list.modCount;
    }

    public void checkForChange() {
        if (list.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
