package app.core;

/** A chain of four passes over the registers from start (inclusive) to end (exclusive). */
public class Chain {
    public int start;
    public int end;

    public Chain() {
    }

    public Chain(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** Runs the passes in order, each visitor meeting every register of the range. */
    public void run(Visitor first, Visitor second, Visitor third, Visitor fourth) {
        // Passes run one after another: every register goes through first before second starts.
        for (Visitor visitor : new Visitor[]{first, second, third, fourth}) {
            // An end at or below start makes every pass empty.
            for (int register = start; register < end; register++) {
                visitor.visitRegister(register);
            }
        }
    }
}
