/*
 * Lazily walks a count map's entries and yields a CountedEntry for each key whose AtomicInteger is
 * non-zero, skipping zero counts. Each count is read once, when its entry is reached.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class NonZeroCountIterator extends LookaheadIterator {

   public final Iterator iterator;


	@Override
	public final Object computeNext() {
		CountedEntry entry;
		while (iterator.hasNext()) {
			Map.Entry mapEntry = (Map.Entry) iterator.next();
			AtomicInteger counter = (AtomicInteger) mapEntry.getValue();
			// Negative counts are non-zero too and are returned.
			int count = counter.get();
			if (count != 0) {
				Object key = mapEntry.getKey();
				entry = new CountedEntry(count, key);
				return entry;
			}
		}

		// no entry with a non-zero count is left
		state = 3;
		entry = null;

		return entry;
	}

	public NonZeroCountIterator(AtomicCountMap source) {
		Map counts = AtomicCountMap.getCountMap(source);
		Set entries = counts.entrySet();
		Iterator entryIterator = entries.iterator();
		this.iterator = entryIterator;
	}
}
