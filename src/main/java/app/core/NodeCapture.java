package app.core;

import java.util.function.Predicate;

/** One instruction of a node pattern: the test it must pass; a match tells which instruction it met. */
public class NodeCapture {
    /**
     * Each capture is looked up by identity, so two captures with the same filter stay apart.
     */
    public final Predicate<Expr> filter;

    public NodeCapture(Predicate<Expr> filter) {
        this.filter = filter;
    }

    /**
     * A capture the match never met gives a Captured whose instruction is null.
     */
    public Captured capture(NodeMatch match) {
        return new Captured(match.captured.get(this));
    }

    /** The instruction a capture met. */
    public static final class Captured {
        public final Expr instruction;

        public Captured(Expr instruction) {
            this.instruction = instruction;
        }

        /** The instruction as the dup the pattern's tests let through. */
        public MatchedNode node() {
            return (MatchedNode) instruction;
        }

        /** The instruction as the store the pattern's tests let through. */
        public Tree toTree() {
            return (Tree) instruction;
        }

        /** The instruction as the load the pattern's tests let through. */
        public Decorator toDecorator() {
            return (Decorator) instruction;
        }
    }
}
