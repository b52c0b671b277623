/*
 * Sparse array over keys minKey..maxKey that holds at most one entry, where a null value means
 * empty. put never changes this object: it returns this, a new single entry, or a
 * MultiEntrySparseArray once a second distinct key gets a non-null value.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class SingleEntrySparseArray<T> extends SparseArrayBase<T> {
   public final int key;
   public final T value;


	public SingleEntrySparseArray(int minKey, int maxKey, int key, T value) {
		super(minKey, maxKey);
		// An out-of-range key gives an empty array with key 0 and a null value.
		if (key >= minKey && key <= maxKey) {
			this.key = key;
			this.value = value;
		} else {
			this.key = 0;
			this.value = null;
		}
	}

	@Override
	public Map<Integer, T> asMap() {
		Object map;
		if (this.isEmpty()) {
			map = Collections.emptyMap();
		} else {
			Integer boxedKey = Integer.valueOf(this.key);
			T entryValue = this.value;
			map = Collections.singletonMap(boxedKey, entryValue);
		}

		return (Map<Integer, T>) map;
	}

	@Override
	public SparseArrayBase<T> put(int key, T value) {
		int lower = this.minKey;
		// A key outside the range is ignored and this array is returned unchanged.
		if (key >= lower) {
			int upper = this.maxKey;
			if (key <= upper) {
				int storedKey = this.key;
				// The same key, or an empty array, falls through to a fresh single entry; putting
				// null there empties it.
				if (key != storedKey) {
					T storedValue = this.value;
					if (storedValue != null) {
						if (value != null) {
							// a second key needs the multi-entry representation
							SparseArrayBase<T> merged = new MultiEntrySparseArray<T>(lower, upper);
							merged = merged.put(this.key, this.value);
							return merged.put(key, value);
						}

						// A null value under a different key leaves the existing entry in place.
						return this;
					}
				}

				// Example for range 0..10 holding (3,A): put(3,B) gives a new (3,B); put(5,null)
				// returns this; put(5,C) promotes to a multi-entry array holding 3 and 5;
				// put(12,C) returns this.
				return new SingleEntrySparseArray<T>(lower, upper, key, value);
			}
		}

		return this;
	}

	@Override
	public T get(int index) {
		int storedKey = this.key;
		T result;
		if (index == storedKey) {
			result = this.value;
		} else {
			result = null;
		}

		return result;
	}

	@Override
	public boolean isEmpty() {
		boolean empty;
		if (this.value == null) {
			empty = true;
		} else {
			empty = false;
		}

		return empty;
	}
}
