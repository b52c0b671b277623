package app.core;

/** The bound that TypeBound makes when a state narrows a factory's node: upper and lower bound. */
public class NarrowedConstant extends LowerBoundedType {
    /**
     * The upper bound comes first, then the lower, in the order LowerBoundedType takes them.
     */
    public NarrowedConstant(StateNode upperBound, StateNode lowerBound) {
        super(upperBound, lowerBound);
    }
}
