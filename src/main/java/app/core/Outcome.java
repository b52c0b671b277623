package app.core;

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
}
