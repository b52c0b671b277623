/*
 * Map entry backed by one slot of an IntArrayHolder's parallel keys and values arrays; every read
 * and setValue goes straight to those arrays, so the entry shows and changes the holder's live
 * data.
 */
package app.core;

import java.util.Map;

public final class IntMapEntry implements IndexedMapEntry, Map.Entry
{


	/**
	 * Public and mutable, so reassigning it makes this same object read and write a different
	 * slot.
	 */
	public int                  index;
	public final IntArrayHolder table;

	public IntMapEntry(IntArrayHolder table, int index)
	{
		this.table = table;
		this.index = index;
	}

	@Override
	public final int getIndex() {
		return this.table.keys[this.index];
	}

	@Override
	public final int getCount() {
		return this.table.values[this.index];
	}

	@Override
	public final boolean equals(Object other)
	{
		if (!(other instanceof Map.Entry))
		{
			return false;
		}
		else
		{
			Map.Entry entry = (Map.Entry) other;
			// Unboxes the other entry's key and value as Integer, so a non-Integer one throws
			// ClassCastException and a null one throws NullPointerException.
			return
				this.table.keys[this.index] ==
					((Integer) entry.getKey()).intValue() &&
					this.table.values[this.index] ==
						((Integer) entry.getValue()).intValue();
		}
	}

	@Override
	public final Object getKey()
	{
		return this.table.keys[this.index];
	}

	@Override
	public final Object getValue()
	{
		return this.table.values[this.index];
	}

	@Override
	public final int hashCode()
	{
		// Key XOR value, which equals the Map.Entry hash for boxed Integers since an Integer
		// hashes to its int value; key 5 and value 3 give 6.
		return
			this.table.keys[this.index] ^
				this.table.values[this.index];
	}

	@Override
	public final Object setValue(Object value) {
		// Unboxing happens before the write, so a bad value leaves the slot unchanged.
		int newValue = ((Integer) value).intValue();
		int oldValue = this.table.values[this.index];
		this.table.values[this.index] = newValue;
		return Integer.valueOf(oldValue);
	}

	@Override
	public final String toString()
	{
		return this.table.keys[this.index] + "=>" +
			this.table.values[this.index];
	}
}
