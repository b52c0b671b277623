package app.core;

public class Range {
    /**
     * Start 0 and no operands: its last() is -1.
     */
    public static final Range EMPTY = new Range(0, false, 0, 0);

    public final int start;
    public final boolean extended;
    public final int operands;
    public final int locals;

    public Range(int start, boolean extended, int operands, int locals) {
        this.start = start;
        this.extended = extended;
        this.operands = operands;
        this.locals = locals;
    }

    /** The last number of the run: start plus the count less one. */
    public int last() {
        // Start 5 with 3 operands gives 7; with 0 operands it gives start - 1.
        return start + operands - 1;
    }
}
