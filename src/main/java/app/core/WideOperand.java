package app.core;

/** An operand encoded in full width: its index and two further fields. */
public class WideOperand {
    public final int index;
    public final int first;
    public final int second;

    /**
     * Stores the three values as given; none is range-checked.
     */
    public WideOperand(int index, int first, int second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
