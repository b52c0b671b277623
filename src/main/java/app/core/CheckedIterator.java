/*
 * Iterates a WrappedCollection's backing collection and fails once the owner's backing reference
 * changes. The backing reference is captured at construction. On each hasNext or next, the owner
 * refreshes first and the current backing is then compared with the captured one by identity.
 * remove forwards to the delegate, then lowers the size kept in the owner's map and lets the owner
 * remove itself when empty.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;

public class CheckedIterator implements Iterator {

    // Fails once the owner has swapped its backing collection

    public final WrappedCollection owner;
    public final Collection expectedModCount;

    public final Iterator delegate;

    public CheckedIterator(WrappedCollection owner, ListIterator delegate) {
        this.owner = owner;
        // The backing captured here is the reference that every later identity check compares
        // against.
        this.expectedModCount = owner.backing;
        this.delegate = delegate;
    }

    public CheckedIterator(WrappedCollection owner) {
        this.owner = owner;
        expectedModCount = owner.backing;
        delegate = MapUtils.iteratorOf(expectedModCount);
    }

	@Override
	public final boolean hasNext() {
		// The refresh runs before the check, so a refresh that installs a new backing collection
		// makes this very call throw.
		owner.refreshIfNeeded();
		if (owner.backing != expectedModCount)
			throw new ConcurrentModificationException();
		return delegate.hasNext();
	}

	@Override
	public final Object next() {
		owner.refreshIfNeeded();
		if (owner.backing != expectedModCount)
			throw new ConcurrentModificationException();
		return delegate.next();
	}

    @Override
    public final void remove() {
        delegate.remove();
        // The size in owner.map is lowered only after the delegate has removed the element, and
        // removeIfEmpty runs after that.
        MapUtils.decrementSize(owner.map);
        owner.removeIfEmpty();
    }
}
