package app.core;

import java.io.Serializable;
import java.util.Collection;

// A collection containing only one element of type boolean.
public final class BooleanSingleton extends BooleanCollectionBase implements Serializable
{
	@Override
	public final boolean contains(boolean z)
	{
		// Contains is true only for the single stored value.
		return z == value;
	}

	@Override
	public final BooleanIterator iterator()
	{
		final boolean value = this.value;
		final BooleanIteratorFactory factory = BooleanIterators.INSTANCE;
		// The factory is fetched but never used; the iterator is built directly.
		return new SingletonBooleanIterator(value);
	}

	@Override
	public final int size()
	{
		// Always 1, whatever the value.
		return 1;
	}

	/** Not implemented - this is an immutable collection. */
	@Override
	public final boolean add(boolean bl)
	{
		throw new UnsupportedOperationException();
	}

	/** Not implemented - this is an immutable collection. */
	@Override
	public final boolean addAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	/** Not implemented - this is an immutable collection. */
	@Override
	public final boolean retainAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	/** Not implemented - this is an immutable collection. */
	@Override
	public final boolean removeAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	public BooleanSingleton(boolean value)
	{
		this.value = value;
	}

	/**
	 * Returning this is possible because the value is final and every mutator throws.
	 */
	@Override
	public final Object clone()
	{
		return this;
	}

	public final boolean value;
}
