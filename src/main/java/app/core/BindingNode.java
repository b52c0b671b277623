package app.core;

/** A node of the binding graph: a binding and how it relates to its context. */
public abstract class BindingNode {
    public final Binding binding;
    public final Object context;

    public BindingNode(Binding binding, Object context) {
        this.binding = binding;
        this.context = context;
    }

    /**
     * Subclasses say how the binding relates to its context.
     */
    public abstract RelationKind getKind();
}
