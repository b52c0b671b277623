package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A match of a node pattern: the instruction each capture of the pattern met. A pattern that
 * numbers its captures also keeps, in groups, what each one took in order: an instruction, or the
 * list of instructions a run took.
 */
public class NodeMatch {
    /**
     * Keyed by identity, so captures with equal filters are kept apart.
     */
    public final Map<NodeCapture, Expr> captured = new IdentityHashMap<>();
    /**
     * Stays empty unless the pattern numbers its captures.
     */
    public final List<Object> groups = new ArrayList<>();
}
