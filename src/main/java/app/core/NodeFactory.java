package app.core;

public final class NodeFactory extends Base {
    /**
     * Shared instance; each factory call still returns a new ListNode.
     */
    public static final NodeFactory INSTANCE = new NodeFactory();
    public NodeFactory() {
        super(5, null);
    }
    /**
     * The descriptor is stored as pending, and no child is added.
     */
    public final Base fromDescriptor(Descriptor item) {
        ListNode base = new ListNode();
        base.pending = item;
        return base;
    }
    /** The task is stored as pending, like a descriptor, to be read when the node is rewritten. */
    public final Base create(Object task) {
        ListNode base = new ListNode();
        base.pending = task;
        return base;
    }
    /** The member when a program class holds it, else null. */
    public static Node3 wrap(Node3 member) {
        return member != null && member.exprs != null ? member : null;
    }

    public final Base withItem(Item item) {
        ListNode base = new ListNode();
        base.children.add(item);
        return base;
    }
}
