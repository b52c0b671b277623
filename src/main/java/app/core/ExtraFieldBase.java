package app.core;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Adds to a set what an edge brings in beyond its own node, following a collision rule; owner is
 * what the rule is applied for, when there is one.
 */
public abstract class ExtraFieldBase {
    public final ClassMethodCollisionRule rule;
    public final Object owner;

    public ExtraFieldBase(ClassMethodCollisionRule rule, Object owner) {
        this.rule = rule;
        this.owner = owner;
    }

    public abstract void apply(SetWrapper target, Edge edge);

    /**
     * Keyed by identity, so equal but distinct edges are computed separately.
     */
    private final Map<Edge, SetWrapper> collected = new IdentityHashMap<>();

    /** What apply adds for the class, computed once per class. */
    public SetWrapper collect(Edge member) {
        SetWrapper result = collected.get(member);
        // Later calls return the same set, so a change made to it is seen by every caller.
        if (result == null) {
            result = new SetWrapper(new HashSet());
            apply(result, member);
            collected.put(member, result);
        }
        return result;
    }
}
