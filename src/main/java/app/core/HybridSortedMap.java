/*
 * Sorted map split into a bounded ArrayList of the smallest keys and a TreeMap for the rest. put
 * inserts by binary search and, when the list is full, pushes the list's largest entry into the
 * TreeMap; removeAt refills the list from the TreeMap's smallest key, so the list stays full
 * whenever the TreeMap holds anything. Lookups search the list first and then the TreeMap. Both
 * parts stay on shared empty collections until the first write, and after makeImmutable,
 * checkMutable makes put, remove and clear throw UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to indexOf entries in a sorted list; further entries go to a TreeMap.
public class HybridSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
	public static final int ARRAY_LIMIT;
	/**
	 * Capacity of the sorted list; keys whose insertion point is at or past it go straight to the
	 * overflow map.
	 */
	public final int indexOf;
	public boolean immutable;
	public List<MapEntry> entries;
	public Map<K, V> overflow;
	public Map<K, V> descendingOverflow;
	/**
	 * Built on the first entrySet call and reused after that.
	 */
	public volatile EntrySetView4 entrySetView;

	/**
	 * Starts on shared empty collections, so an unused map allocates no list or TreeMap.
	 */
	public HybridSortedMap(final int indexOf, final MapConstructorMarker marker) {
		this.indexOf = indexOf;
		this.entries = Collections.emptyList();
		this.overflow = Collections.emptyMap();
		this.descendingOverflow = Collections.emptyMap();
	}

	// Returns the index of the key, or -(insertion point + 1) when it is absent.
	public final int binarySearch(K k) {
		// Fast path: a key above the last list key returns -(size + 1) at once. For example, size
		// 3 gives last 2 and a result of -4, which is insertion point 3. A key equal to the last
		// key returns the last index.
		int last = this.entries.size() - 1;
		if (last >= 0) {
			final int compareTo;
			if ((compareTo = k.compareTo((K) this.entries.get(last).key)) > 0) {
				last = last + 2;
				return -last;
			}
			if (compareTo == 0) {
				return last;
			}
		}
		// Plain binary search over [i, last]; on a miss, i ends at the insertion point. For
		// example, keys [1, 5] and key 3 leave i at 1 and return -2.
		int i = 0;
		for (; i <= last;) {
			int n = (i + last) / 2;
			final int compareTo2 = k.compareTo((K) this.entries.get(n).key);
			if (compareTo2 < 0) {
				last = n - 1;
				continue;
			}
			if (compareTo2 > 0) {
				n = i = n + 1;
				continue;
			}
			return n;
		}
		return -(i + 1);
	}

	/**
	 * A key missing from the list may still sit in the overflow map; o must be Comparable or the
	 * cast throws.
	 */
	public V get(final Object o) {
		final Comparable comparable = (Comparable) o;
		final int index = this.binarySearch((K) comparable);
		if (index >= 0) {
			return (V) this.entries.get(index).value;
		}
		return this.overflow.get(comparable);
	}

	/**
	 * Adds the hashes of the list entries and then the overflow map's hash, which for a map is the
	 * sum of its entry hashes; an empty overflow is skipped.
	 */
	public int hashCode() {
		final int entryCount = this.entryCount();
		int i = 0;
		for (int j = 0; j < entryCount; ++j) {
			i += this.entries.get(j).hashCode();
		}
		if (this.overflow.size() > 0) {
			i += this.overflow.hashCode();
		}
		return i;
	}

	public V put(final K k, final V value) {
		this.checkMutable();
		// A hit replaces the value in place, and the entry's own container is also checked for
		// mutability.
		final int index = this.binarySearch(k);
		if (index >= 0) {
			final MapEntry entry = this.entries.get(index);
			entry.container.checkMutable();
			final V previous = (V) entry.value;
			entry.value = value;
			return previous;
		}
		this.checkMutable();
		// On the first insert, swaps the shared empty list for a real ArrayList sized to indexOf.
		if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
			this.entries = new ArrayList<>(this.indexOf);
		}
		final int n = -(index + 1);
		// With indexOf 2 and keys [1, 3] in the list, putting 7 gives insertion point 2, so the
		// pair goes to the overflow map.
		if (n >= this.indexOf) {
			return this.overflowMap().put(k, value);
		}
		// A full list evicts its largest entry first: with keys [1, 5] and indexOf 2, putting 3
		// moves 5 to the overflow and leaves [1, 3].
		if (this.entries.size() == this.indexOf) {
			final MapEntry evicted = this.entries.remove(this.indexOf - 1);
			this.overflowMap().put((K) evicted.key, (V) evicted.value);
		}
		(this.entries).add(n, new MapEntry(this, k, value));
		return null;
	}

	public V remove(final Object o) {
		this.checkMutable();
		final Comparable comparable = (Comparable) o;
		final int index = this.binarySearch((K) comparable);
		if (index >= 0) {
			return this.removeAt(index);
		}
		// A key absent from the list is looked for in the overflow only when the overflow holds
		// something.
		if (this.overflow.isEmpty()) {
			return null;
		}
		return this.overflow.remove(comparable);
	}

	public final V removeAt(final int n) {
		this.checkMutable();
		// Removing from the list leaves a gap that the overflow's smallest entry fills at the end
		// of the list, which keeps the list's keys below the overflow's keys.
		final V removed = (V) this.entries.remove(n).value;
		if (!this.overflow.isEmpty()) {
			final Iterator<Map.Entry<K, V>> iterator = this.overflowMap().entrySet().iterator();
			(this.entries).add(new MapEntry(this, iterator.next()));
			iterator.remove();
		}
		return removed;
	}

	public void clear() {
		this.checkMutable();
		// Only collections that hold something are cleared.
		if (!this.entries.isEmpty()) {
			this.entries.clear();
		}
		if (!this.overflow.isEmpty()) {
			this.overflow.clear();
		}
	}

	public int size() {
		final int size = this.entries.size();
		return this.overflow.size() + size;
	}

	public boolean containsKey(final Object o) {
		final Comparable comparable = (Comparable) o;
		return this.binarySearch((K) comparable) >= 0 || this.overflow.containsKey(comparable);
	}

	public final void checkMutable() {
		if (this.immutable) {
			throw new UnsupportedOperationException();
		}
	}

	public Set<Map.Entry<K, V>> entrySet() {
		if (this.entrySetView == null) {
			this.entrySetView = new EntrySetView4(this, null);
		}
		return this.entrySetView;
	}

	/**
	 * Another HybridSortedMap is compared part by part when both split their entries the same way;
	 * otherwise the plain entry-set comparison decides.
	 */
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HybridSortedMap)) {
			return super.equals(o);
		}
		final HybridSortedMap other = (HybridSortedMap) o;
		final int size = this.size();
		if (size != other.size()) {
			return false;
		}
		final int entryCount = this.entryCount();
		// Same size but a different split, for example 3 list entries here against 2 there, falls
		// back to comparing entry sets.
		if (entryCount != other.entryCount()) {
			return this.entrySet().equals(other.entrySet());
		}
		for (int i = 0; i < entryCount; ++i) {
			if (!this.entryAt(i).equals(other.entryAt(i))) {
				return false;
			}
		}
		// Entries remain in the overflow only when the list count is below the size.
		if (entryCount != size) {
			return this.overflow.equals(other.overflow);
		}
		return true;
	}

	public Map.Entry<K, V> entryAt(final int index) {
		return (Map.Entry<K, V>) this.entries.get(index);
	}

	public int entryCount() {
		return this.entries.size();
	}

	/**
	 * Gives the overflow's entries, or a shared empty iterable when there are none.
	 */
	public Iterable<Map.Entry<K, V>> remainingEntries() {
		return this.overflow.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyEntries.ITERABLE : this.overflow.entrySet();
	}

	/**
	 * On first use, replaces the shared empty map with a TreeMap and keeps its descending view in
	 * step. The cast holds because a mutable, non-empty overflow is always this TreeMap.
	 */
	public final SortedMap<K, V> overflowMap() {
		this.checkMutable();
		if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
			final TreeMap<K, V> map = new TreeMap<>();
			this.overflow = map;
			this.descendingOverflow = map.descendingMap();
		}
		return (SortedMap) this.overflow;
	}

	/**
	 * Wraps both overflow views read-only and sets the flag; a second call does nothing.
	 */
	public void makeImmutable() {
		if (!this.immutable) {
			this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
			this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
			this.immutable = true;
		}
	}

	static {
		ARRAY_LIMIT = 0;
	}
}
