package app.core;

/**
 * An abstract state of a dataflow analysis. A state is also the result of a transfer function
 * that leaves the flow as it is.
 */
public class Value2 extends ParamCheck {
    /** The state that knows nothing yet: merging it with another state gives the other one. */
    public static final Value2 NONE = new Value2();

    /** The join of this state and other; NONE on either side gives the other side. */
    public Value2 merge(Object context, Value2 other) {
        // An identity check: only the shared NONE counts as empty, never another Value2.
        if (this == NONE) {
            return other;
        }
        // Otherwise this state is kept as the join.
        return this;
    }
}
