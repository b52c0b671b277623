/*
 * Presents the keys of a SortedIntMap as a sorted int set by forwarding each call to it, so clear
 * empties the backing map itself, and the range views come from the map's head, tail and sub maps.
 */
package app.core;

import java.util.Comparator;

public abstract class MapView2 extends SortedSetDelegate {
	public final SortedIntMap backing;

	public MapView2(SortedIntMap backing) {
		super();
		this.backing = backing;
	}

	@Override
	public final void clear() { backing.clear(); }

	@Override
	public final SortedIntSet keysOf(int i) { return backing.headMap(i).keySet(); }

	@Override
	public final Comparator comparator() { return backing.keyComparator(); }

	@Override
	public final SortedIntSet keysFrom(int i) { return backing.tailMap(i).keySet(); }

	/**
	 * start and end pass straight to subMap, so bound inclusion and ordering checks are whatever
	 * the map applies.
	 */
	@Override
	public final SortedIntSet keysBetween(int start, int end) { return backing.subMap(start, end).keySet(); }

	@Override
	public final boolean containsIndex(int i) { return backing.containsKey(i); }

	@Override
	public final int lowestKey() { return backing.firstIntKey(); }

	@Override
	public final int size() { return backing.size(); }

	@Override
	public final int highestKey() { return backing.lastIntKey(); }
}
