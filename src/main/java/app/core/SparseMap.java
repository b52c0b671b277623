/*
 * Wraps a sparse int-indexed storage of EmptyHolder3 values, and every instance's final values
 * field is the shared EMPTY_VALUES storage. valueAt falls back to EmptyHolder3.EMPTY for missing
 * indexes, while equality and hashing depend only on that storage plus fixed constants.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

public class SparseMap {
	public static final SparseStorage EMPTY_VALUES = new SparseStorage();
	public static final SparseMap EMPTY = new SparseMap();

	public final SparseStorage values = SparseMap.EMPTY_VALUES;

	/**
	 * Walks entries in the storage's iteration order, requiring non-null values while indexes stay
	 * below limit and stopping at the first index at or above it; the result is 0 in every case.
	 */
	public static int scanBelow(int limit, SparseStorage storage) {
		Iterator iterator = storage.entries().entryIterator();
		while (iterator.hasNext()){
			IndexedEntry entry = (IndexedEntry) iterator.next();
			int k = entry.getIndex();
			EmptyHolder3 value = (EmptyHolder3)entry.getValue();
			if (k < limit) {
				Objects.requireNonNull(value);
				continue;
			}
			break;
		}
		return 0;
	}

	public EmptyHolder3 valueAt(int i) { return (EmptyHolder3) values.getOrDefault(i, EmptyHolder3.EMPTY); }

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || SparseMap.class != o.getClass())
			return false;
		SparseMap other = (SparseMap) o;
		return values.equals(other.values) && Flags.DEFAULT.equals(Flags.DEFAULT);
	}

	@Override
	public final int hashCode() { return Objects.hash(values, Flags.DEFAULT, -1, Boolean.FALSE); }
}
