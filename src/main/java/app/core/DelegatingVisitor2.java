/*
 * The default initialize forwards to the descriptor that delegate() returns.
 */
package app.core;

public interface DelegatingVisitor2 extends ChainableNode {
    default void initialize() {
        delegate().initialize();
    }

    AbstractDescriptor2 delegate();
}
