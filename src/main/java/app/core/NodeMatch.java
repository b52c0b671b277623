package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** A match of a node pattern: the instruction each capture of the pattern met. */
public class NodeMatch {
    public final Map<NodeCapture, Expr> captured = new IdentityHashMap<>();
}
