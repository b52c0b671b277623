/*
 * A list node built with one EventHandler child that points back to it; accept records the graph
 * from a RootGraphVisitor before the normal visit.
 */
package app.core;

import java.util.Collections;

public class RootNode extends ListNode2 {

    public Graph graph;

    public RootNode() {
        super(new EventHandler(null));
        ((EventHandler) Collections.unmodifiableList(this.children).get(0)).owner = this;
    }

    @Override
    public void accept(NodeHandler visitor) {
        if (visitor instanceof RootGraphVisitor) {
            // The graph is set before super.accept, so children visited afterwards can already see
            // it.
            this.graph = ((RootGraphVisitor) visitor).graph;
        }
        super.accept(visitor);
    }
}
