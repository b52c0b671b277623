/*
 * Implements an empty int set whose equality matches any empty Set. Removal is unsupported, and
 * clone returns the static Defaults3.DEFAULT instead of a copy.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

public class EmptySet extends EmptyCollection implements IntSet, Serializable, Cloneable {
	@Override
	public final boolean equals(Object o) {
		// Equality ignores the concrete class, so any empty Set, not only another EmptySet,
		// compares equal.
		return o instanceof Set && ((Set<?>) o).isEmpty();
	}

	@Override
	public final boolean remove(Object o) {
		throw new UnsupportedOperationException();
	}

	/** There are no entries: the same empty iterator as iterator(). */
	@Override
	public final Iterator entryIterator() {
		return iterator();
	}

	@Override
	public Object clone() {
		return Defaults3.DEFAULT;
	}
}
