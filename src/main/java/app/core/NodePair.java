/*
 * Immutable pair of a task and its context; EMPTY holds two nulls.
 */
package app.core;

public class NodePair {
    public final PriorityTask first;

    public final TaskContext second;

    public static final NodePair EMPTY = new NodePair(null, null);

    public NodePair(PriorityTask first, TaskContext second) {
        this.first = first;

        this.second = second;
    }
}
