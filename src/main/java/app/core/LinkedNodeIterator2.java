/*
 * Walks a NodeList from its head along next links. As a removal listener, it keeps its position
 * valid when the node it last returned is removed. When atStart is true, the next call returns the
 * head; otherwise current is the last node returned.
 */
package app.core;

import java.util.Iterator;

public class LinkedNodeIterator2 implements Iterator, ListNodeListener {
    public ListNode current;
    public final NodeList list;
    public boolean atStart;

    public LinkedNodeIterator2(NodeList nodeList) {
        this.list = nodeList;
        this.atStart = true;
    }

    // Steps back when the current node is removed, so iteration continues correctly.
    @Override
    public void accept(ListNode node) {
        ListNode current = this.current;
        if (node == current) {
            this.current = current.previous;
            // If the removed node was the head, previous is null. atStart is then set, so the next
            // call starts again from the list's new head.
            this.atStart = this.current == null;
        }
    }

    @Override
    public boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        ListNode node = this.current;
        return node != null && node.next != null;
    }

    @Override
    public Object next() {
        ListNode node;
        if (this.atStart) {
            this.atStart = false;
            node = this.list.head;
        } else {
            node = this.current;
            // Past the last node, next returns null instead of throwing NoSuchElementException.
            node = node != null ? node.next : null;
        }
        this.current = node;
        return this.current;
    }
}
