package app.core;

import java.util.BitSet;

/**
 * A target whose indexes can be marked: the marks are kept in its state, and merged into its
 * owner's bit set when the owner has one.
 */
public class MarkedTarget {
    public final Owner owner;
    /**
     * Made with the target and never replaced; state() always returns this same object.
     */
    public final State state = new State();

    public MarkedTarget(Owner owner) {
        this.owner = owner;
    }

    public State state() {
        return state;
    }

    /** What owns the target: its bit set, null until one is given. */
    public static class Owner {
        /**
         * Public and may be null, so callers of getBitSet must handle null before merging marks.
         */
        public BitSet bitSet;

        public BitSet getBitSet() {
            return bitSet;
        }
    }

    public static class State {
        public BitSet marks;
        public BitSet savedMarks;
    }
}
