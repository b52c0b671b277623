/*
 * Resolution node whose getSelf returns the node itself. When visited, it hands itself only to the
 * first of the four consumer callbacks.
 */
package app.core;

import java.util.function.Consumer;

public final class SelfReferencingNode extends ResolutionNode {

    public SelfReferencingNode(
            ClassEntry edge,
            Descriptor descriptor,
            InstanceInfo instance) {
        super(edge, descriptor, instance);
    }

    @Override
    public final SelfReferencingNode getSelf() {
        return this;
    }

    @Override
    public final void acceptVisitor(
            Consumer c0,
            Consumer c1,
            Consumer c2,
            Consumer c3) {
        c0.accept(this);
    }
}
