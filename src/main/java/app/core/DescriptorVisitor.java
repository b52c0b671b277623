/*
 * Callback that receives an edge together with a node.
 */
package app.core;

public interface DescriptorVisitor {
    void visit(
            Edge edge,
            Node3 node);
}
