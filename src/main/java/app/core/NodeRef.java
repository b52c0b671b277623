package app.core;

/** A position in a node list, and the name it is known by; index -1 once it is gone. */
public class NodeRef extends ListNode {
    public final NodeArrayList list;
    /**
     * Mutable: it becomes -1 once the node is gone, so check it before use.
     */
    public int index;
    public String name;

    public NodeRef(NodeArrayList list, int index) {
        this.list = list;
        this.index = index;
    }
}
