/*
 * Wraps an iterator and forwards hasNext, next and remove to it; next clears canRemove, and remove
 * checks that flag through Checks.checkState before delegating.
 */
package app.core;

import java.util.Iterator;

public final class GuardedIterator implements Iterator {
	public final Iterator delegate;
	public boolean canRemove;

	/**
	 * Creates a guarded wrapper around an iterator.
	 */
	public GuardedIterator(Iterator delegate) {
		this.delegate = delegate;
		this.canRemove = true;
	}

	@Override
	public final boolean hasNext() {
		return this.delegate.hasNext();
	}

	@Override
	public final Object next() {
		final Object element = this.delegate.next();
		this.canRemove = false;
		return(Object)element;
	}

	@Override
	public final void remove() {
		Checks.checkState("no calls to next() since the last call to remove()", !this.canRemove);
		this.delegate.remove();
	}
}
