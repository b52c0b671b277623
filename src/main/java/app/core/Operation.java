package app.core;

/**
 * A pending change to a fragment's view: the state it ends in and whether it adds the view. The
 * constants are the numbered operations of a data message.
 */
public class Operation {
    /**
     * The only numbered operation. forNumber gives it for 0 and null for every other number.
     */
    public static final Operation Verify = new Operation(0);
    public static final Operation UNRECOGNIZED = new Operation(-1);

    public final int number;
    public FragmentState fragment;
    public ViewState finalState;
    public Impact impact = Impact.NONE;
    public boolean started;
    public boolean complete;
    public boolean canceled;

    public Operation(int number) {
        this.number = number;
    }

    public Operation(FragmentState fragment, ViewState finalState, Impact impact) {
        // Operations built for a fragment also carry number 0.
        this(0);
        this.fragment = fragment;
        this.finalState = finalState;
        this.impact = impact;
    }

    /** The operation with the given number, or null for a number that has none. */
    public static Operation forNumber(int number) {
        return number == 0 ? Verify : null;
    }

    public int getNumber() {
        // UNRECOGNIZED has no number of its own.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    public void start() {
        started = true;
    }

    // With no effects of its own to stop, a canceled operation is complete at once.
    public void cancel() {
        // Repeated cancels change nothing.
        if (!canceled) {
            canceled = true;
            complete = true;
        }
    }

    /** Takes the state and impact of a later change to the same view. */
    public void mergeWith(ViewState state, Impact newImpact) {
        // fragment is kept; only the end state and impact are replaced.
        finalState = state;
        impact = newImpact;
    }
}
