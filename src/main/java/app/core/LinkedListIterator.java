/*
 * Walks the entries of a ThreadedTree in both directions, in the style of a ListIterator. The
 * field previous holds the node that nextNode will return, and next holds the node that
 * previousNode will return. Each step points both fields at the returned node, then advance or
 * retreat moves one of them on. index counts forward steps, and remove deletes the last returned
 * node and rebuilds both cursors around it.
 */
package app.core;

import java.util.NoSuchElementException;

public abstract class LinkedListIterator {
    public final ThreadedTree tree;
    public int index;
    public LinkedTreeEntry previous;
    public LinkedTreeEntry current;
    public LinkedTreeEntry next;

    public void advance() {
        LinkedTreeEntry node = this.previous;
        // When the node's flags have bit 31 set, its right link is taken as the successor without
        // further walking.
        LinkedTreeEntry successor = node.right;
        // With bit 31 clear, follow left links until a node with bit 30 set.
        if ((node.flags & 0x80000000) == 0) {
            for (; (successor.flags & 0x40000000) == 0; successor = successor.left) {
            }
        }
        this.previous = successor;
    }

    public void retreat() {
        this.next = this.next.predecessor();
    }

    public final boolean hasNext() {
        return this.previous != null;
    }

    public final boolean hasPrevious() {
        return this.next != null;
    }

    public final LinkedTreeEntry nextNode() {
        if (hasNext()) {
            LinkedTreeEntry node = this.previous;
            this.current = node;
            this.next = node;
            // After the first nextNode, index is 1 and previousIndex gives 0.
            this.index++;
            advance();
            return this.current;
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.index;
    }

    public final LinkedTreeEntry previousNode() {
        if (hasPrevious()) {
            LinkedTreeEntry node = this.next;
            this.current = node;
            this.previous = node;
            this.index--;
            retreat();
            return this.current;
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        return this.index - 1;
    }

    public LinkedListIterator(ThreadedTree tree) {
        this.tree = tree;
        this.index = 0;
        // The walk starts before tree.first; with next still null, hasPrevious is false.
        this.previous = tree.first;
    }

    public final void remove() {
        LinkedTreeEntry nodeToRemove = this.current;
        if (nodeToRemove != null) {
            // Only a node reached by nextNode equals next here, so only a forward step is undone
            // in the index.
            if (nodeToRemove == this.next) {
                this.index--;
            }
            this.next = nodeToRemove;
            this.previous = nodeToRemove;
            // Both cursors restart at the removed node and move outward to its predecessor and
            // successor before the tree loses it.
            retreat();
            advance();
            this.tree.remove(this.current.value);
            // A second remove without a new step throws IllegalStateException.
            this.current = null;
            return;
        }
        throw new IllegalStateException();
    }
}
