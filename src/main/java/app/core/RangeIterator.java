package app.core;

import java.util.Objects;

/**
 * An iterator over the tree nodes that lie within the range delimited by
 * {@link #bounds}.
 */
public class RangeIterator extends RangeIteratorBase {
	public final Bounds bounds;

	public RangeIterator(Bounds range) {
		super(range.owner);
		bounds = range;
		// Iteration starts at the first node inside the bounds.
		nextNode = range.firstNode();
	}

	/**
	 * Moves the next node to its in-order successor and drops it once it
	 * reaches the upper bound.
	 */
	@Override
	public final void stepBack() {
		Node current = this.nextNode;
		Node right = current.right;
		Node successor;
		// When this bit is set the right link is taken as the successor directly; otherwise the
		// walk goes right, then follows left links until a node carries the 0x40000000 bit.
		if ((current.info & 0x80000000) != 0) {
			successor = current.right;
		} else {
			for (successor = right; (successor.info & 0x40000000) == 0;
				 successor = successor.left)
				;
		}
		this.nextNode = successor;
		if (!bounds.upperUnbounded && successor != null) {
			Comparator2 owner = bounds.owner;
			Object key = successor.key;
			Object limit = bounds.upperBound;
			Objects.requireNonNull(owner);
			// The upper bound is exclusive: a key equal to it ends the walk.
			if (((Comparable) key).compareTo(limit) >= 0)
				this.nextNode = null;
		}
	}

	/**
	 * Moves the previous node to its in-order predecessor and drops it once
	 * it falls below the lower bound.
	 */
	@Override
	public final void stepForward() {
		Node predecessor = this.previousNode.predecessor();
		this.previousNode = predecessor;
		if (!bounds.lowerUnbounded && predecessor != null) {
			Comparator2 owner = bounds.owner;
			Object key = predecessor.key;
			Object limit = bounds.lowerBound;
			Objects.requireNonNull(owner);
			// The lower bound is inclusive: only keys strictly below it end the walk.
			if (((Comparable) key).compareTo(limit) < 0)
				this.previousNode = null;
		}
	}
}
