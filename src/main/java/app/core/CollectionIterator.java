/*
 * Walks map entries in one of two modes fixed by the constructor. Mode 0 walks a MapWrapper's
 * backing map, whose values are collections, and returns each entry wrapped by the wrapper. Mode 1
 * walks a given iterator over a Multimap's entries, whose values are MutableCounter, and returns
 * CollectionCountEntry views. current holds what next last saw, so that remove can subtract its
 * count. current is cleared afterwards, so each remove needs a next first.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CollectionIterator implements Iterator {

	public Object current;
	public final Iterator iterator;
	public final int kind;
	public final Object owner;

	@Override
	public final boolean hasNext() {
		switch (this.kind) {
		case 0:
			return this.iterator.hasNext();
		default:
			return this.iterator.hasNext();
		}
	}

	@Override
	public final Object next() {
		switch (this.kind) {
		case 0: {
			Map.Entry entry = (Map.Entry) this.iterator.next();
			this.current = (Collection) entry.getValue();
			MapWrapper mw = (MapWrapper) owner;
			return mw.wrap(entry);
		}
		default: {
			Map.Entry entryBase = (Map.Entry) this.iterator.next();
			this.current = entryBase;
			return new CollectionCountEntry(this, entryBase);
		}
		}
	}

	@Override
	public final void remove() {
		switch (this.kind) {
		case 0: {
			boolean flag;
			if ((Collection) this.current != null) {
				flag = true;
			} else {
				flag = false;
			}
			ArrayIterators.checkState("no calls to next() since the last call to remove()", flag);
			this.iterator.remove();
			MapWrapper mw = (MapWrapper) this.owner;
			// The owner's size drops by the collection's size before the collection is cleared; a
			// collection of 3 lowers it by 3.
			MapUtils.subtractSize(mw.owner, ((Collection<?>) this.current).size());
			((Collection<?>) this.current).clear();
			this.current = null;
			return;
		}
		default: {
			boolean flag;
			if ((Map.Entry) this.current != null) {
				flag = true;
			} else {
				flag = false;
			}
			ArrayIterators.checkState("no calls to next() since the last call to remove()", flag);
			Multimap multimap = (Multimap) this.owner;
			// The value from getAndReset is subtracted from the multimap before the entry leaves
			// the iterator.
			Multimap.subtract(multimap, (long) ((MutableCounter) ((Map.Entry) this.current).getValue()).getAndReset());
			this.iterator.remove();
			this.current = null;
			return;
		}
		}
	}

	public CollectionIterator(MapWrapper wrapper) {
		this.kind = 0;
		this.owner = wrapper;
		Iterator iterator = wrapper.backing.entrySet().iterator();
		this.iterator = iterator;
	}

	public CollectionIterator(Multimap multimap, Iterator iterator) {
		this.kind = 1;
		this.owner = multimap;
		this.iterator = iterator;
	}
}
