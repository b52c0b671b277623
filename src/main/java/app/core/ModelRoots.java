package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The two trees a model's nodes are found in, the primary one and the alternate one, and the
 * nodes that stand for others (each with the node it stands for).
 */
public class ModelRoots {
    /**
     * Both sets compare nodes by identity, not by equals.
     */
    public final Set<Node> primary = Collections.newSetFromMap(new IdentityHashMap<>());
    public final Set<Node> alternate = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Maps each alias node to the node it stands for, with keys compared by identity.
     */
    public final Map<Node, Node> aliases = new IdentityHashMap<>();
}
