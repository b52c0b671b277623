/*
 * A live entry-set view over an IntHashMap with int keys. contains and remove find an
 * Integer-keyed entry and compare its value, while iterator, size and clear act on the table
 * directly. Key 0 marks an empty slot in the keys array, so a zero-keyed entry is kept apart in
 * values[nullSlot] and flagged by hasZeroKey. An argument that is not an entry, or whose key is
 * null or not an Integer, is never found or removed.
 */
package app.core;

import java.util.Map;

public final class TableEntrySet extends AbstractTableSet implements EntrySetLike, EntrySetView5 {

	public final IntHashMap table;

	@Override
	public final boolean contains(Object object) {
		boolean found = false;
		if (!(object instanceof Map.Entry)) {
			return false;
		}
		Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
		if (entry.getKey() != null && entry.getKey() instanceof Integer) {
			int intValue = ((Integer) entry.getKey()).intValue();
			Object value = entry.getValue();
			// A zero key never enters probing; without hasZeroKey the result stays false.
			if (intValue == 0) {
				if (this.table.hasZeroKey) {
					Object stored = this.table.values[this.table.nullSlot];
					// Values match when both are null or stored.equals(value) holds.
					if (stored == null ? value == null : stored.equals(value)) {
						found = true;
					}
				}
				return found;
			}
			int[] hashes = this.table.keys;
			// Linear probing from the mixed key's home slot, hashed as IntHashMap hashes it; the first empty slot ends the
			// search, so the table must always keep at least one empty slot or the loop would not
			// end.
			int slot = Environment2.mix(intValue) & this.table.mask;
			// With mask 15 and a mix result of 37, the home slot is 37 & 15 = 5. An empty home
			// slot means the key is absent.
			int slotKey = hashes[slot];
			if (slotKey == 0) {
				return false;
			}
			if (intValue == slotKey) {
				Object stored = this.table.values[slot];
				if (stored == null) {
					if (value == null) {
						found = true;
					}
				} else {
					found = stored.equals(value);
				}
				return found;
			}
			do {
				// Wraps around the table: slot 15 with mask 15 gives (15 + 1) & 15 = 0.
				slot = (slot + 1) & this.table.mask;
				slotKey = hashes[slot];
				if (slotKey == 0) {
					return false;
				}
			} while (intValue != slotKey);
			Object stored = this.table.values[slot];
			if (stored == null) {
				if (value == null) {
					found = true;
				}
			} else {
				found = stored.equals(value);
			}
		}
		return found;
	}

	@Override
	public final TableIterator iterator() {
		final TableEntryCursor entryIterator = new TableEntryCursor(this.table);
		return entryIterator;
	}

	@Override
	public final boolean remove(Object object) {
		final boolean b = object instanceof Map.Entry;
		final boolean b2 = false;
		if (!b) {
			return false;
		}
		final Object key = ((Map.Entry<?, ?>) object).getKey();
		if (key == null || !(key instanceof Integer)) {
			return false;
		}
		final int intValue = ((Integer) ((Map.Entry<?, ?>) object).getKey()).intValue();
		final Object value = ((Map.Entry<?, ?>) object).getValue();
		// A zero-keyed entry is removed only when its stored value matches, and only the separate
		// zero slot is cleared.
		if (intValue == 0) {
			if (!this.table.hasZeroKey) {
				return false;
			}
			final Object object2 = this.table.values[this.table.nullSlot];
			if ((object2 == null) ? (value == null) : object2.equals(value)) {
				IntHashMap.clearNullKey(this.table);
				return true;
			}
			return false;
		} else {
			final int[] hashes = this.table.keys;
			int n = Environment2.mix(intValue) & this.table.mask;
			if (hashes[n] == 0) {
				return b2;
			}
			if (hashes[n] == intValue) {
				final Object object3 = this.table.values[n];
				if ((object3 == null) ? (value == null) : object3.equals(value)) {
					// IntHashMap.removeEntry is handed the slot index where the key was found.
					IntHashMap.removeEntry(this.table, n);
					return true;
				}
				return false;
			}
			// Probes from the slot after home. It returns false at the first empty slot and true
			// at a slot holding the key with an equal value.
			for (int n2 = (n + 1) & this.table.mask;; n2 = (n2 + 1 & this.table.mask)) {
				if (hashes[n2] == 0) {
					return b2;
				}
				if (intValue == hashes[n2]) {
					final Object object3 = this.table.values[n2];
					if ((object3 == null) ? (value == null) : object3.equals(value)) {
						IntHashMap.removeEntry(this.table, n2);
						return true;
					}
				}
			}
		}
	}

	@Override
	public final int size() {
		return this.table.size();
	}

	@Override
	public final void clear() {
		this.table.clear();
	}

	public TableEntrySet(IntHashMap table, int i) {
		this.table = table;
	}

}
