package app.core;

import java.util.NoSuchElementException;

/**
 * Walks tree nodes both ways; subclasses move the cursors and drop them at the range bounds.
 */
public abstract class RangeIteratorBase {
    public final Comparator2 owner;
    public Node previousNode;
    public Node nextNode;
    public Node current;

    public RangeIteratorBase(Comparator2 owner) {
        this.owner = owner;
    }

    public boolean hasNext() {
        // A null cursor marks a range bound; subclasses must set it there.
        return this.nextNode != null;
    }

    public boolean hasPrevious() {
        return this.previousNode != null;
    }

    public Node nextNode() {
        if (this.nextNode == null) {
            throw new NoSuchElementException();
        }
        // The returned node becomes previousNode, so a previousNode() call right after gives it
        // back.
        this.current = this.previousNode = this.nextNode;
        // nextNode still holds the returned node, so the step starts from it.
        stepBack();
        return this.current;
    }

    public Node previousNode() {
        if (this.previousNode == null) {
            throw new NoSuchElementException();
        }
        // The returned node becomes nextNode, so a nextNode() call right after gives it back.
        this.current = this.nextNode = this.previousNode;
        // previousNode still holds the returned node, so the step starts from it.
        stepForward();
        return this.current;
    }

    /** Moves nextNode to its successor. */
    public abstract void stepBack();

    /** Moves previousNode to its predecessor. */
    public abstract void stepForward();
}
