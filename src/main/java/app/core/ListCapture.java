package app.core;

import java.util.function.Predicate;

/**
 * A capture of a run of nodes in a pattern. The pattern numbers its captures in order; index is
 * this one's group in a match's results.
 */
public class ListCapture {
    /** Picks, for the rule that owns the capture, the nodes it takes. */
    public final Object selector;
    /**
     * Starts at 0; nothing in this class sets it.
     */
    public int index;

    public ListCapture(Object selector) {
        this.selector = selector;
    }

    /** Whether the run goes on with node; the selector is a test of instructions. */
    @SuppressWarnings("unchecked")
    public boolean takes(Expr node) {
        // A selector that is not a Predicate fails here with ClassCastException.
        return ((Predicate<Expr>) selector).test(node);
    }
}
