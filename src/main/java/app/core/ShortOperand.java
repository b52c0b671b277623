package app.core;

/** An operand encoded in one unit: a four-bit index and a four-bit second field. */
public class ShortOperand {
    public final int index;
    public final int extra;

    /**
     * Neither value is masked here, so each must already be within 0 to 15.
     */
    public ShortOperand(int index, int extra) {
        this.index = index;
        this.extra = extra;
    }
}
