/*
 * Adapts primitive boolean storage to the boxed Collection API: boxed add, contains and remove
 * unbox their argument and forward to the boolean methods a subclass supplies, while removal and
 * toString walk the BooleanIterator that iterator() returns.
 */
package app.core;

import java.util.AbstractCollection;

/**
 * A collection of primitive boolean values, based on AbstractCollection.
 */
public abstract class BooleanCollection extends AbstractCollection implements TypedCollection {

	// Boxed variant, delegates to addBoolean.
	public final boolean add(Object value) {
		// A null value throws NullPointerException on unboxing, and a non-Boolean value throws
		// ClassCastException.
		return addBoolean((Boolean) value);
	}

	public boolean addBoolean(boolean value) {
		throw new UnsupportedOperationException();
	}

	public abstract boolean contains(boolean value);

	/**
	 * Removes only the first matching element, through the iterator's own remove.
	 */
	public boolean removeBoolean(boolean value) {
		BooleanIterator iterator = iterator();
		while (iterator.hasNext()) {
			if (value == iterator.nextBoolean()) {
				iterator.remove();
				return true;
			}
		}
		return false;
	}

	public final boolean contains(Object value) {
		if (value == null) {
			return false;
		} else {
			return contains((boolean) (Boolean) value);
		}
	}

	public final boolean remove(Object value) {
		if (value == null) {
			return false;
		} else {
			return removeBoolean((Boolean) value);
		}
	}

	public final String toString() {
		StringBuilder builder = new StringBuilder("{");
		BooleanIterator iterator = iterator();

		// Prints exactly size() elements, so an empty collection gives {} and two elements give
		// {true, false}.
		for (int n = size(), first = 1; n != 0; n--) {
			if (first != 0) first = 0;
			else builder.append(", ");

			builder.append(String.valueOf(iterator.nextBoolean()));
		}

		return builder.append("}").toString();
	}
}
