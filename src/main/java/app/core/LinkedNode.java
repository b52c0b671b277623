package app.core;

/**
 * A node of a singly linked list.
 */
public class LinkedNode extends NodeBase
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

    /** A node that holds no element; it takes its place in the tree through link. */
    public LinkedNode()
    {
        this(null, null);
    }

    /** Takes over the position and children of another node of the same rule. */
    public void link(LinkedNode other)
    {
        copyFrom(other);
    }
}
