/*
 * Iterates a HybridSortedMap's entries in two phases. First it walks the array-backed entries list
 * by index. Then it walks the overflow map through an entry iterator that is created lazily and
 * kept. remove() works in either phase, but only once per next().
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator4 implements Iterator {

	public final HybridSortedMap owner;

	
	public boolean canRemove;

	public Iterator mapIterator;

	public EntryIterator4(HybridSortedMap owner, AccessMarker unused) {
		this.owner = owner;
		// Starting at -1 means the first next() reads index 0.
		this.index = -1;
	}

	public int index ;

	public final Iterator fallbackIterator() {
		if (mapIterator == null) {
			mapIterator = owner.overflow.entrySet().iterator();
		}
		return mapIterator;
	}

	@Override
	public boolean hasNext() {
		return index + 1 < owner.entries.size()
				|| (!owner.overflow.isEmpty() && fallbackIterator().hasNext());
	}

	@Override
	public Object next() {
		canRemove = true;
		index++;
		if (index < owner.entries.size()) {
			Map.Entry entry = (Map.Entry) owner.entries.get(index);
			return entry;
		} else {
			Map.Entry entry = (Map.Entry) fallbackIterator().next();
			return entry;
		}
	}

	@Override
	public void remove() {
		if (!canRemove) {
			throw new IllegalStateException("remove() was called before next()");
		}
		canRemove = false;
		int arrayLimit = HybridSortedMap.ARRAY_LIMIT;
		owner.checkMutable();

		if (index < owner.entries.size()) {
			// The post-decrement makes the entry that shifts into the freed slot the one returned
			// by the following next().
			owner.removeAt(index--);
		} else {
			fallbackIterator().remove();
		}
	}
}
