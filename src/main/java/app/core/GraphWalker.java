/*
 * Depth-first walk that puts each reached node at the front of the order, then recurses into
 * successors whose keys come from the supplied function.
 */
package app.core;

import java.util.function.Function;

public final class GraphWalker extends GraphWalkBase {
    public final Function successors;

    public GraphWalker(AppContext appContext, Function successors, int mode) {
        super(appContext, mode);
        this.successors = successors;
    }

    @Override
    public final void visit(Node node) {
        if (this.skipMarked && node.isMarked()) {
            return;
        }
        if (this.visited.contains(node)) {
            return;
        }
        this.order.addFirst(node);
        for (NodeKey key : (Iterable<NodeKey>) this.successors.apply(node.key)) {
            Node successor = this.graph.lookup(key);
            // Keys missing from the graph are skipped; in mode 4 only ProgramNode successors are
            // followed.
            if (successor != null && (this.mode != 4 || (successor instanceof ProgramNode))) {
                visit(successor);
            }
        }
    }
}
