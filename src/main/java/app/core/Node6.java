/*
 * Plain singly linked node holding a depth, the next node and an untyped payload.
 */
package app.core;

public class Node6 {
    public int depth;
    public Node6 next;
    public Object payload;
}
