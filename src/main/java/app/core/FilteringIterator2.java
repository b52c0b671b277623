/*
 * Lazy iterator that yields only the source elements the predicate accepts, finding each one on
 * demand in computeNext.
 */
package app.core;

import java.util.Iterator;

public final class FilteringIterator2 extends LookaheadIterator {

	@Override
	public final Object computeNext() {
		while (source.hasNext()) {
			Object current = source.next();
			if (predicate.apply(current)) {
				return current;
			}
		}
		// The source has run out: this is recorded in state and null is returned as a filler
		// value.
		state = 3;
		return null;
	}

	public FilteringIterator2(Iterator unfiltered, Predicate predicate) {
		super();
		source = unfiltered;
		this.predicate = predicate;
	}

	public final Iterator source;
	public final Predicate predicate;
}
