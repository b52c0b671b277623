package app.core;

import java.util.HashSet;
import java.util.Set;

/** The state of a chain: the int values it has seen so far. */
public class ChainState {
    /**
     * A HashSet, so a value seen twice is kept once.
     */
    public final Set<Integer> values = new HashSet<>();
}
