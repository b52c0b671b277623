package app.core;

import java.util.ArrayList;
import java.util.List;

/** A node of a doubly linked node list, with its child items and an item still to be read. */
public class ListNode extends Base {
    public ListNode previous;
    public ListNode next;
    public Object pending;
    /**
     * Each node gets its own children list.
     */
    public final List children = new ArrayList();

    public ListNode() {
        super(-1, null);
    }
}
