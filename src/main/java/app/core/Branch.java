package app.core;

/** A terminator that branches: the block ends in a choice between successors. */
public class Branch extends Terminator {
}
