/*
 * Exposes an IntHashMap's entries as a set. contains and remove take Map.Entry objects with
 * Integer keys, probe the map's open-addressed key array directly, and compare values by identity.
 * Key 0 is checked in its separate slot. Clear, size and iteration are passed on to the map.
 */
package app.core;

import java.util.Map;

/**
 * A view of the entries of an int-keyed map.
 */
public final class EntrySetView extends BaseSet implements SetContract {
	public final IntHashMap map;
	
	public EntrySetView(IntHashMap map0, int hash) {
		this.map = map0;
	}
	
	@Override
	public final void clear() {
		this.map.clear();
	}
	
	@Override
	public final boolean contains(Object o) {
		boolean isEntry = o instanceof Map.Entry;
		boolean x = false;
		
		if(!isEntry) return false;
		else {
			final Map.Entry it     = (Map.Entry)o;
			
			final Object key0  = it.getKey(),
				     val0  = it.getValue();

			// A null or non-Integer key can never be stored in this map, so such an entry answers
			// false.
			if (key0 == null || !(key0 instanceof Integer)) {return false;}
			else {
				int key = (int) key0;
				final Object value = val0;
				
				
				if (0 == key) {
					// Key 0 is kept in a dedicated slot
					final IntHashMap table  = this.map;
					// Key 0 cannot sit in keys[] because 0 marks an empty slot there, so it lives
					// at nullSlot.
					if (table.hasZeroKey && table.values[table.nullSlot] == value) x = true;
				}
							
				else {
					final int[] keys = this.map.keys;
					// Probing starts at the mixed key masked by the map's mask; e.g. with mask 15
					// and a mix result of 37, it starts at slot 5, then tries 6, 7, … and wraps
					// from 15 to 0.
					int index          = Environment2.mix(key) & this.map.mask;
					
					int key2 = keys[index];
					if (key2 != 0) {
						if (key == key2) {
							// Values are compared with ==, so an equal but distinct value object
							// does not count as contained.
							if (this.map.values[index] == value) x = true;
							else x = false;						
						}	
						
						else {
							// Linear probing until an empty slot or the key is found
							while (true) {
								index = index + 1;
								index &= this.map.mask;
								
								key2 = keys[index];
								// An empty slot ends the probe chain, so the key is absent.
								if (key2 == 0) break;
								
								else {
									if (key == key2) {
										if (this.map.values[index] == value) x = true;
										else x = false;
										break;
									}
									
									else continue;
								}
							}
						}
					}			
				}
				
				return x;
			}
		}
		

	}
	
	@Override
	public final TableIterator iterator() {
		return new TableEntryCursor(this.map);
	}
	
	@Override
	public final boolean remove(Object o) {
		if(!(o instanceof Map.Entry)) return false;
		else {
			final Map.Entry it = (Map.Entry)o;
			Object key0 = it.getKey(), value0 = it.getValue();
		
			if (key0 == null || !(key0 instanceof Integer)) return false;
			else {
				int key = (int) key0;
				Object value = value0;
				
				if (0 == key) {
					// Key 0 is kept in a dedicated slot
					final IntHashMap aMap  = this.map;
					// The same identity rule applies: key 0 is removed only when its stored value
					// is the very same object.
					if (aMap.hasZeroKey && aMap.values[aMap.nullSlot] == value) {
						IntHashMap.clearNullKey(this.map);
						return true;
					}
					return false;
				}
				
				else {
					final int[] keys = this.map.keys;
					int index          = Environment2.mix(key) & this.map.mask;
					
					int key2 = keys[index];
					if (key2 == 0) return false;
					
					else {
						if (key == key2) {
							if (this.map.values[index] == value) {
								IntHashMap.removeEntry(this.map, index);
								return true;
							}		
							else return false;						
						}	
						
						else {
							// Linear probing until an empty slot or the matching entry is found
							while (true) {
								index = index + 1;
								index &= this.map.mask;
								
								key2 = keys[index];
								if (key2 == 0) return false;
								
								else {
									// Unlike contains, a key match with a different value does not
									// stop the probe; the loop ends only at the matching entry or
									// at an empty slot.
									if (key2 == key && this.map.values[index] == value) {
										IntHashMap.removeEntry(this.map, index);
										return true;
									}
									
									else continue;
								}
							}
						}
					}			
				}
			}
		}
	}
	
	@Override
	public final int size() {
		return this.map.size();
	}
	
}
