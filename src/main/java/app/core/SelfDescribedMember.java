package app.core;

/** A member together with the class that holds it (its source) and the binding it was made from. */
public abstract class SelfDescribedMember {
    public final OwnerEdge source;
    public final Binding binding;

    public SelfDescribedMember(OwnerEdge source, Binding binding) {
        this.source = source;
        this.binding = binding;
    }
}
