package app.core;

/**
 * A node of a singly linked list.
 */
public final class LinkedNode
{
    /** The element held by this node. */
    public final Item3 item;
    /** The following node. */
    public final LinkedNode next;

    /**
     * next may be null to end the list; both fields are final, so the list cannot be changed after
     * it is built.
     */
    public LinkedNode(Item3 item, LinkedNode next)
    {
        this.item = item;
        this.next = next;
    }
}
