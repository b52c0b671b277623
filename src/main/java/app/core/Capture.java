package app.core;

import java.util.function.Predicate;

/** One instruction of a forward pattern: the test it must pass; a match tells which it met. */
public class Capture extends NodeCapture {
    public Capture(Predicate<Expr> filter) {
        super(filter);
    }

    /**
     * Delegates to capture; the result depends only on the match.
     */
    public Captured get(NodeMatch match) {
        return capture(match);
    }
}
