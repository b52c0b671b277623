package app.core;

/** A dynamic type known exactly: its lower bound is its upper bound. */
public class ExactType extends Constant {
    public ExactType(StateNode exactType) {
        super(exactType);
    }

    @Override
    public StateNode getLowerBound() {
        // The upper bound doubles as the lower one; the cast fails unless it is a StateNode.
        return (StateNode) upperBound;
    }

    @Override
    public String toString() {
        return "ExactDynamicType(" + getUpperBound2() + ")";
    }
}
