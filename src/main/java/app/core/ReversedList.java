/*
 * A reversed view over another ActionMerger. Index i maps to delegate index size-1-i. Every read
 * goes to the delegate, so later changes to it show through here.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ActionMerger {

	public final transient ActionMerger delegate;

	public ReversedList(ActionMerger collection) {
		this.delegate = collection;
	}

	@Override
	public final boolean contains(Object o) {
		boolean found = this.delegate.contains(o);
		return found;
	}

	@Override
	public final ActionMerger subList(int fromIndex, int toIndex) {
		// Bounds are checked against the delegate size and then mirrored. With size 5, fromIndex 1
		// and toIndex 3, the result is delegate.subList(2, 4) reversed.
		ArrayIterators.checkRange(fromIndex, toIndex, this.delegate.size());
		ActionMerger delegate = this.delegate;
		ActionMerger reverse = delegate.subList(delegate.size() - toIndex, this.delegate.size() - fromIndex).reverse();
		return reverse;
	}

	@Override
	public final boolean isPartial() {
		boolean flag = this.delegate.isPartial();
		return flag;
	}

	@Override
	public final Object get(int index) {
		// With size 5, index 0 reads delegate index 4.
		ArrayIterators.checkElementIndex(index, this.delegate.size());
		ActionMerger delegate = this.delegate;
		Object x = delegate.get(delegate.size() - 1 - index);
		return x;
	}

	@Override
	public final int indexOf(Object o) {
		// The first match in reverse order is the delegate's last match mirrored. With size 5 and
		// a delegate last index of 3 the result is 1, and -1 stays -1.
		int lastIndex = this.delegate.lastIndexOf(o);
		return lastIndex >= 0 ? (this.delegate.size() - 1) - lastIndex : -1;
	}

	@Override
	public final Iterator iterator() {
		ListIterator iterator = createListIterator(0);
		return iterator;
	}

	@Override
	public final ActionMerger reverse() {
		ActionMerger delegate = this.delegate;
		return delegate;
	}

	@Override
	public final int lastIndexOf(Object o) {
		// Mirrors the delegate's first index: size 5 with first index 0 gives 4.
		int firstIndex = this.delegate.indexOf(o);
		return firstIndex >= 0 ? (this.delegate.size() - 1) - firstIndex : -1;
	}

	@Override
	public final ListIterator listIterator() {
		ListIterator iterator = createListIterator(0);
		return iterator;
	}

	@Override
	public final ListIterator listIterator(int index) {
		ListIterator iterator = createListIterator(index);
		return iterator;
	}

	@Override
	public final int size() {
		int size = this.delegate.size();
		return size;
	}

	/** A list iterator over this view, walking it through get and size. */
	public final ListIterator createListIterator(int index) {
		return super.listIterator(index);
	}
}
