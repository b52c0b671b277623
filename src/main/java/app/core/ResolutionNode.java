package app.core;

import java.util.function.Consumer;

/** A node of the resolution graph: the class entry it stands for and how it was reached. */
public abstract class ResolutionNode {
    public final ClassEntry edge;
    public final Descriptor descriptor;
    public final InstanceInfo instance;

    /**
     * All three parts are fixed at construction, and none is checked for null.
     */
    public ResolutionNode(ClassEntry edge, Descriptor descriptor, InstanceInfo instance) {
        this.edge = edge;
        this.descriptor = descriptor;
        this.instance = instance;
    }

    /**
     * Subclasses return the node this one stands for.
     */
    public abstract ResolutionNode getSelf();

    /** Passes this node to the consumer that matches its kind. */
    public abstract void acceptVisitor(Consumer c0, Consumer c1, Consumer c2, Consumer c3);
}
