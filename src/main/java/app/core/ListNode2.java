/*
 * A node holding a list of children: a ListedNode visitor receives the whole node through
 * onHandle, while any other visitor is passed to each child that is an AcceptNode.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class ListNode2 extends AbstractNode {

    public final List<?> children;

    public ListNode2(List<?> children) {
        this.children = children;
    }

    /**
     * Wraps the single child in an immutable one-element list.
     */
    public ListNode2(ChildNode child) {
        this.children = Collections.singletonList(child);
    }

    @Override
    public void accept(NodeHandler visitor) {
        if (visitor instanceof ListedNode) {
            ((ListedNode) visitor).onHandle(this);
        } else {
            for (Object obj : this.children) {
                if (obj instanceof AcceptNode) {
                    ((AcceptNode) obj).accept(visitor);
                }
            }
        }
    }
}
