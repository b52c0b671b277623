package app.core;

/** The option that takes the left side of a pair, offered to a selector together with its right counterpart. */
public class LeftOption {
    /**
     * All three are stored as given; the constructor checks none of them for null.
     */
    public final PairContext context;
    public final Side left;
    public final Side right;

    public LeftOption(PairContext context, Side left, Side right) {
        this.context = context;
        this.left = left;
        this.right = right;
    }
}
