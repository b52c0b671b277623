package app.core;

import java.util.Collection;

/**
 * What an optimization decides for a node. The shared outcomes below carry no value; an outcome
 * that replaces the node with a value is a SingletonOutcome.
 */
public class Outcome {
    /** The node does not match, so nothing is decided for it. */
    public static final Outcome NONE = new Outcome();
    /** The lookup found nothing for the node. */
    public static final Outcome EMPTY = new Outcome();
    /** The node stands for no value at all. */
    public static final Outcome NIL = new Outcome();
    /** The node can be removed. */
    public static final Outcome DROP = new Outcome();
    /** The node must stay as it is. */
    public static final Outcome KEEP = new Outcome();
    /** The node is optimized away with nothing put in its place. */
    public static final Outcome emptySource = new Outcome();
    /** No step of a FilterChain had an opinion on the instruction: it is kept as it is. */
    public static final Outcome FALLBACK = new Outcome();

    /** Whether the outcome rewrites the instruction it was decided for; the shared outcomes don't. */
    public boolean isMatch() {
        // Every shared outcome answers false. They are plain Outcome instances that differ only by
        // identity, so they are told apart with ==.
        return false;
    }

    /**
     * The instructions that replace the instruction the outcome was decided for; null when it is
     * kept, as with the shared outcomes.
     */
    public Collection evaluate(Lookup lookup, IndexListener indexer, AbstractMemberVisitor visitor, Node3 output,
            Scope scope, Attributes2 types) {
        // Null, not an empty collection, means keep the instruction, so the result must be checked
        // before it is iterated.
        return null;
    }
}
