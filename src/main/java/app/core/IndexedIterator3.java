/*
 * Walks a Bucket's elements list by position. On remove it also deletes the element from the
 * bucket's key map or, if the element is not there, from its overflow list.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator3 implements Iterator {
	public final Bucket owner;
	/**
	 * Position of the element last returned; -1 before the first next().
	 */
	public int index;
	public boolean removed;

	public IndexedIterator3(Bucket owner, Cursor cursor) {
		this.owner = owner;
		this.index = -1;
		this.removed = false;
	}

	public boolean hasNext() {
		return this.index + 1 < this.owner.elements.size();
	}

	public Object next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		} else {
			++this.index;
			this.removed = false;
			return this.owner.elements.get(this.index);
		}
	}

	public void remove() {
		// remove is allowed once per next(), and only while index points into the list.
		if (this.removed || this.index < 0 || this.index >= this.owner.elements.size()) {
			throw new IllegalStateException();
		}

		Bucket owner = this.owner;
		int index = this.index;
		owner.checkModifiable();
		Element element = owner.elements.get(index);
		owner.elements.remove(element);
		long elementKey = owner.keyOf(element);
		// the element may sit in the overflow list instead of the key map
		if (owner.byKey.get(elementKey) != element) {
			for (int i = 0; i < owner.overflow.size(); i++) {
				if (owner.overflow.get(i) == element) {
					owner.overflow.remove(i);
					break;
				}
			}
		} else {
			owner.byKey.remove(Long.valueOf(elementKey));
		}

		// Stepping back one means next() returns the element that shifted into the freed slot:
		// after b of [a, b, c] is removed, index is 0 and next() gives c.
		this.index = index - 1;
		this.removed = true;
	}
}
