package app.core;

/** What analyses learned about an operand: the value it is known to hold, and whether that is final. */
public class OperandDetails {
    public Object value;
    public boolean settled;

    public boolean hasValue() {
        // A null value means nothing is known; settled is kept apart from it.
        return value != null;
    }

    public boolean isSettled() {
        return settled;
    }
}
