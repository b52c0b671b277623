package app.core;

import java.util.ArrayList;
import java.util.List;

/** A node of a parse tree: its parent, the parser state it was made in, and its children. */
public class NodeBase {
    public TreeNode parent;
    /**
     * Stays -1 until a parser state is given.
     */
    public int state = -1;
    public List<Object> children;
    public Object binding;

    public NodeBase() {
    }

    public NodeBase(TreeNode parent, int state) {
        this.parent = parent;
        this.state = state;
    }

    /** The text of the node: its children's texts one after another; empty without children. */
    public String getText() {
        // Null and empty child lists both give an empty string.
        if (children == null || children.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (Object child : children) {
            // Tree elements and nodes contribute their own text, other children their string form;
            // null children add nothing.
            if (child instanceof TreeElement) {
                text.append(((TreeElement) child).getText());
            } else if (child instanceof NodeBase) {
                text.append(((NodeBase) child).getText());
            } else if (child != null) {
                text.append(child);
            }
        }
        return text.toString();
    }

    /** Takes over the position and children of another node of the same rule. */
    public void copyFrom(NodeBase other) {
        this.parent = other.parent;
        this.state = other.state;
        if (other.children != null) {
            // Copies the list so the two nodes do not share it. When the other node has no
            // children, this node keeps its own list.
            this.children = new ArrayList<>(other.children);
        }
    }

    /** Visitors without a visit of their own for this node come to visitThird. */
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        return visitor.visitThird(this);
    }

    /** The rule this node was parsed by; -1 when it stands for no rule. */
    public int getOpcode() {
        return -1;
    }

    /** The alternative of the rule that matched; 0 when not recorded. */
    public int getPriority() {
        return 0;
    }

    /** The index-th child of the given type, or null. */
    public <T> T getChildOfType(Class<T> type, int index) {
        if (children == null) {
            return null;
        }
        // index counts only children of the given type, from 0; for example, index 1 returns the
        // second match.
        int seen = -1;
        for (Object child : children) {
            if (type.isInstance(child) && ++seen == index) {
                return type.cast(child);
            }
        }
        return null;
    }

    /** The children of the given type, in order; an empty list when there are none. */
    public <T> List<T> getChildrenOfType(Class<T> type) {
        List<T> found = new ArrayList<>();
        if (children != null) {
            for (Object child : children) {
                if (type.isInstance(child)) {
                    found.add(type.cast(child));
                }
            }
        }
        return found;
    }
}
