package app.core;

/** Makes a new instance of one class (not yet initialized); its output is the new object. */
public class FragmentEdge extends AllocationExpr {
    /** The class instantiated. */
    public final AccessKind target;

    public FragmentEdge(StepRef output, AccessKind target) {
        super(output);
        this.target = target;
    }

    @Override
    public FragmentEdge asFragmentEdge() {
        // This node is a FragmentEdge, so narrowing to one returns the node itself.
        return this;
    }
}
