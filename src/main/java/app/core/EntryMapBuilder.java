package app.core;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

/**
 * Builds immutable maps from key/value entries, optionally ordered by value.
 */
public class EntryMapBuilder
{
	public int           size;
	/**
	 * True once entries has been handed to a built map. That array must then be copied before it
	 * is reordered.
	 */
	public boolean       sorted;

	public Map.Entry[]         entries;
	public Comparator  comparator;

	/**
	 * Creates a new builder with room for the given number of entries.
	 */
	public EntryMapBuilder(int initialCapacity)
	{
		this.entries = new Map.Entry[ initialCapacity ];
		this.size = 0;
		this.sorted = false;
	}

	public EntryMapBuilder put (Object key, Object value)
	{
		int minCapacity = this.size + 1;
		if ( minCapacity > this.entries.length )
		{
			// Growing makes a new array that no built map shares.
			this.entries = Arrays.copyOf( this.entries, Config.newCapacity( this.entries.length, minCapacity )
			);
			this.sorted = false;
		}

		// A null key or value is rejected before anything is stored, and size stays unchanged.
		ArrayIterators.checkEntryNotNull( key, value );

		AbstractMap.SimpleImmutableEntry newEntry = new AbstractMap.SimpleImmutableEntry( key, value );
		this.entries[this.size++] = newEntry;

		return this;
	}

	/** Specifies the ordering of the generated map by value. The insertion order will not be retained. */
	public EntryMapBuilder valueComparator( Comparator valueComparator )
	{
		// The comparator can be set only once.
		ArrayIterators.checkState( "valueComparator was already set", this.comparator == null );

		this.comparator = Objects.requireNonNull( valueComparator, "valueComparator" );

		return this;
	}

  /**
   * Returns a newly-created map based on the contents of the builder. If {@code valueComparator}
   * was called, the map's iteration order will be sorted by the comparator; otherwise the order
   * will be equal to insertion order.
   */
	public Scope2 build()
	{
    if (comparator != null)
    {
      // Copying first keeps sorting from reordering the array held by a map built earlier.
      if (sorted) this.entries = Arrays.copyOf(this.entries, this.size);

      Map.Entry[] entryArray = this.entries;
      int count = this.size;
      Comparator valueOrder = this.comparator;
      ComparatorBase ordering = valueOrder instanceof ComparatorBase
          ? (ComparatorBase)valueOrder
          : new SerializableComparator(valueOrder);

      // Arrays.sort on objects is stable, so entries with equal values keep insertion order.
      Arrays.sort(entryArray, 0, count, new KeyedComparator(EntryPart.VALUE, ordering));
    }

		// Zero entries give the shared empty map and one entry gives a singleton. Larger maps
		// share the entries array, hence the flag.
		switch ( this.size )
		{
			case 0:
				return EmptyMap.EMPTY;
			case 1:
				Object key = this.entries[0].getKey();
				Object value = this.entries[0].getValue();
				return new SingletonEntryMap( key, value );
			default:
				sorted = true;
				return EmptyMap.fromEntries( size, this.entries );
		}
	}
}
