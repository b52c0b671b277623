package app.core;

/**
 * An element of a doubly linked deque, which links its neighbours itself.
 */
public interface TreeNode3<T extends TreeNode3<T>> {
    /**
     * T is the node type itself, so the links need no casts.
     */
    T getPrevious();

    void setPrevious(T prev);

    T getNext();

    void setNext(T next);
}
