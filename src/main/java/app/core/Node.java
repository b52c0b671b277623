package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree keyed like a sorted map: key and value, left and right children and parent
 * links, plus the children, label, flags and style that graph views of it keep.
 */
public class Node<T, U> {
    public T key;
    public U value;
    public Node<T, U> left;
    public Node<T, U> right;
    public Node<T, U> parent;
    /**
     * The children, label, mode, flags, marked and style are kept for graph views; the tree links
     * are left, right and parent.
     */
    public final List<Node<T, U>> children = new ArrayList<>();
    public String label;
    public int mode;
    public int flags;
    /**
     * Thread bits of a threaded tree: 0x80000000 set when right links to the in-order successor
     * rather than a child, 0x40000000 set when left links to the predecessor.
     */
    public int info;
    public boolean marked;
    public NodeStyle style = NodeStyle.DEFAULT;

    public Node(T key, U value, Node<T, U> parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean isMarked() {
        return marked;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /** The node this one stands for under the roots: along their aliases to the last one. */
    public Node resolve(ModelRoots roots) {
        Node node = this;
        java.util.Set<Node> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        // seen stops the walk on an alias cycle and returns the node where the cycle closes. For
        // example, a→b→a returns a. Identity is used, not equals.
        while (roots.aliases.containsKey(node) && seen.add(node)) {
            node = roots.aliases.get(node);
        }
        return node;
    }

    /** Whether the node refers to something by its key (a node without a key refers to nothing). */
    public boolean isReference() {
        return key != null;
    }

    /** The node with the next smaller key, or null for the first node. */
    public Node<T, U> predecessor() {
        // With a left subtree, the predecessor is that subtree's rightmost node.
        if (left != null) {
            Node<T, U> node = left;
            while (node.right != null) {
                node = node.right;
            }
            return node;
        }
        Node<T, U> child = this;
        Node<T, U> p = parent;
        // Otherwise climb until arriving from a right child. That parent is the predecessor, or
        // null when there is none.
        while (p != null && child == p.left) {
            child = p;
            p = p.parent;
        }
        return p;
    }
}
