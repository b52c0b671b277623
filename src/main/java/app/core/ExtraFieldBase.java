package app.core;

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
}
