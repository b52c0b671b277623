/*
 * Iterates nodes from a start node to an end node, with subclasses supplying the steps through
 * nextNode and previousNode. Despite the names, tail holds the next node to return and head the
 * last, so iteration ends once the node equal to head is returned. getCurrentValue moves both
 * fields off a given node so iteration neither returns it nor runs past the end.
 */
package app.core;

import java.util.Iterator;

public abstract class LinkedNodeIterator<K, V> implements Iterator, NodeListener<K, V> {

    public Node<K, V> head;
    public Node<K, V> tail;

    // Keeps the iteration bounds valid when a node is removed
    @Override
    public void getCurrentValue(Node<K, V> node) {
        Node<K, V> currentHead = head;
        Node<K, V> newTail = null;
        // When the node is both the next and the last node nothing remains, so both become null
        // and hasNext turns false.
        if (currentHead == node && node == tail) {
            head = null;
            currentHead = null;
            tail = null;
        }
        if (currentHead == node) {
            this.head = previousNode(currentHead);
        }
        Node<K, V> currentTail = this.tail;
        if (currentTail == node) {
            Node<K, V> updatedHead = this.head;
            if (currentTail != updatedHead && updatedHead != null) {
                newTail = nextNode(currentTail);
            }
            this.tail = newTail;
        }
    }

    public abstract Node<K, V> nextNode(Node<K, V> node);

    public abstract Node<K, V> previousNode(Node<K, V> node);

    @Override
    public boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public Object next() {
        Node<K, V> t = this.tail;
        Node<K, V> h = this.head;
        // Returning the end node, or having no end at all, makes this the last element.
        this.tail = (t == h || h == null) ? null : nextNode(t);
        return t;
    }

    public LinkedNodeIterator(Node<K, V> start, Node<K, V> end) {
        this.head = end;
        this.tail = start;
    }
}
