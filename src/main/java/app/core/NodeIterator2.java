package app.core;

/** A list iterator over the nodes of a node list, giving each position as a ListNode. */
public interface NodeIterator2 {
    boolean hasNext();

    ListNode next();

    boolean hasPrevious();

    ListNode previous();

    void add(ListNode node);

    void set(ListNode node);

    /**
     * Removes the node last returned by next or previous.
     */
    void remove();
}
