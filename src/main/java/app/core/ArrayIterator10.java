/*
 * Walks the elements array of an Array2 in both directions, starting at index zero, with positions
 * tracked by the base class; add and set always throw UnsupportedOperationException.
 */
package app.core;

/**
 * Итератор для коллекции "массив"
 */
public final class ArrayIterator10 extends IndexedIteratorBase implements Cursor5 {

	public final Array2 array;

	@Override
	public final void add( Object p0 )
	{
		throw new UnsupportedOperationException();
	}

	public ArrayIterator10( Array2 array ) {
		super( array, 0 );
		this.array = array;
	}

	@Override
	public final Object next()
	{
		return array.elements[nextPosition()];
	}

	@Override
	public final Object previous()
	{
		return array.elements[previousPosition() ];
	}

	@Override
	public final void set( Object p0 )
	{
		throw new UnsupportedOperationException();
	}
}
