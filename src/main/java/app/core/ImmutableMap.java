/*
 * Builds a read-only map from an array of entries. create turns each entry into an ImmutableEntry,
 * rejects repeated keys, and keeps both a HashMap for lookups and an EntryTable built from the
 * same entries. get goes through the HashMap, while forEach, size and the entry set go through the
 * table, so both must hold the same entries.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class ImmutableMap extends MapBase {
	public transient final Map map;
	public transient final EntryTable table;

	public ImmutableMap(HashMap map, EntryTable table) {
		this.map = map;
		this.table = table;
	}

	public static MapBase create(int size, Map.Entry[] entries) {
		HashMap tempMap = CollectionUtils.newHashMapWithExpectedSize(size);
		for (int i = 0; i < size; ++i) {
			Map.Entry original = entries[i];
			// Reading the field makes sure EmptyMap is initialized
			MapBase empty = EmptyMap.empty;
			Object key = original.getKey();
			Object value = original.getValue();
			LinkedBase entry;
			// An incoming ImmutableEntry is kept only when it reports itself reusable; any other entry
			// is copied.
			if (original instanceof ImmutableEntry && ((ImmutableEntry) original).isReusable()) {
				entry = (ImmutableEntry) original;
			} else {
				entry = new ImmutableEntry(key, value);
			}
			// The normalized entry is written back into the caller's array, which is then handed
			// to EntryTable.fromArray, so the array passed in is changed.
			entries[i] = entry;
			// putIfAbsent returns the earlier value on a repeated key; with entries a=1 then a=2,
			// the second insert gets 1 back and the build throws.
			Object existing = tempMap.putIfAbsent(entry.key, entry.getValue());
			if (existing != null) {
				throw MapBase.conflictException("key", entries[i], String.valueOf(entries[i].getKey()) + "=" + existing);
			}
		}
		// Only the first size elements of entries are read and passed on.
		return new ImmutableMap(tempMap, EntryTable.fromArray(size, entries));
	}

	@Override
	public final void forEach(BiConsumer action) {
		Objects.requireNonNull(action);
		// Iterates the table rather than the HashMap, so iteration follows the table's order.
		this.table.forEach(new ForEachAdapter(action, 1));
	}

	@Override
	public final Object get(Object key) {
		return this.map.get(key);
	}

	@Override
	public final ImmutableSet createEntrySet() {
		return new EntrySetImpl(this, this.table);
	}

	@Override
	public final ImmutableSet createKeySet() {
		return new KeySetImpl(this);
	}

	@Override
	public final ValuesView createValues() {
		return new ValuesImpl(this);
	}

	@Override
	public final void validate() {
	}

	@Override
	public final int size() {
		return this.table.size();
	}
}
