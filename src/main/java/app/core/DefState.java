package app.core;

/** What is known of a value's definition at an instruction: its source, whether merged, and if fixed. */
public class DefState {
    public DefSource source;
    public DefMode mode = DefMode.SINGLE;
    /** A fixed state keeps its definition: a state without a source can't be merged onto it. */
    public boolean fixed;

    /**
     * fixed starts false, so a new state is not fixed until it is set.
     */
    public boolean isFixed() {
        return fixed;
    }
}
