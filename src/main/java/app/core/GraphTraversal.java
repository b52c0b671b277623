/*
 * Walks edges lazily. Each input item goes to the subclass's expand, which may queue edges on
 * pending. Queued edges are drained first-in-first-out, and each distinct edge reaches the
 * consumer once per traverse call.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.function.Consumer;

public abstract class GraphTraversal {

    public final Env graph;
    public final int depth;

    public final HashSet visited = new HashSet();
    public final ArrayDeque pending = new ArrayDeque();

    public boolean finished = false;

    public GraphTraversal(final Env graph, final int depth) {
        this.graph = graph;
        this.depth = depth;
    }

    public abstract void expand(final Edge edge);

    public void traverse(final Iterable iterable, final Consumer consumer) {

        final Iterator iterator = iterable.iterator();

        while (true) {

            // The loop ends only when the input is exhausted and no queued edge remains.
            if (!iterator.hasNext() && pending.isEmpty()) {
                break;
            }

            if (pending.isEmpty()) {
                expand((Edge) iterator.next());
                // If expand queued nothing, the next input item is tried instead of dequeuing from
                // an empty deque.
                if (pending.isEmpty()) {
                    continue;
                }
            }
            final Edge t = (Edge) pending.removeFirst();
            if (visited.add(t)) {
                consumer.accept(t);
            }
        }
        // Clearing visited means duplicates are suppressed only within a single call, so a later
        // call sees every edge again.
        visited.clear();
    }
}
