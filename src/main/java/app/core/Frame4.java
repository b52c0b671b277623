package app.core;

/**
 * A rewriter that follows a previous one in the chain: it knows that rewriter and translates a
 * reference back into the previous rewriter's view.
 */
public abstract class Frame4 extends Rewriter {
    public final Rewriter rewriter;

    public Frame4(Context2 context, Rewriter previous) {
        super(context);
        this.rewriter = previous;
    }

    /** The reference as the previous rewriter names it. */
    public abstract AccessCall translate(AccessCall call);

    /**
     * The lookup result of the previous rewriter carried through this one, for a call made from
     * context; a frame that maps no method hands it on as it is.
     */
    public Output apply(Output previous, Symbol context) {
        // Returns previous unchanged; context is not read.
        return previous;
    }
}
