package app.core;

/** The option that takes the right side of a pair, offered to a selector together with its left counterpart. */
public class RightOption {
    public final PairContext context;
    /**
     * Left and right are held as given; neither is checked for null.
     */
    public final Side left;
    public final Side right;
    public final int kind;

    public RightOption(PairContext context, Side left, Side right, int kind) {
        this.context = context;
        this.left = left;
        this.right = right;
        this.kind = kind;
    }
}
