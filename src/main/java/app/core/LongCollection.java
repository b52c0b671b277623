/*
 * Gives a long collection the standard Collection methods, while subclasses supply size,
 * containsLong and longIterator. Object-based methods unbox to the long ones. A null argument
 * makes contains and remove return false. Adding is unsupported unless addLong is overridden.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * An abstract base class for a collection for long values.
 */
public abstract class LongCollection extends AbstractCollection implements LongContainer
{
	@Override
	public String toString()
	{
		final StringBuilder b = new StringBuilder("{");
		final LongCursor iterator = longIterator();
		int remaining = size();
		boolean first = true;
		// The loop counts down from size() instead of calling hasNext, printing exactly that many
		// values, for example {1, 2}.
		while(remaining-- != 0)
		{
			if(first)
				first = false;
			else
				b.append(", ");
			b.append(String.valueOf(iterator.nextLong()));
		}
		return b.append("}").toString();
	}

	public abstract boolean containsLong(long l);

	@Override
	public final boolean contains(Object o)
	{
		if (o == null)
			return false;
		// A non-Long argument throws ClassCastException.
		return containsLong(((Long)o));
	}

	public boolean addLong(long i)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean add(Object o)
	{
		return addLong(((Long)o).longValue());
	}

	@Override
	public Iterator iterator()
	{
		return longIterator();
	}

	public abstract LongCursor longIterator();

	public boolean removeLong(final long o)
	{
		// Removes only the first matching value, through the cursor's own remove.
		for(final LongCursor iter = longIterator(); iter.hasNext();)
		{
			if(o == iter.nextLong())
			{
				iter.remove();
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean remove(final Object o)
	{
		if (o == null)
			return false;
		return removeLong((Long)o);
	}
}
