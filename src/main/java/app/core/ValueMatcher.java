package app.core;

/**
 * Tests the results of a field lookup for the node that would read the field; kind 3: the value
 * can be materialized there only when the lookup resolved to a field definition.
 */
public class ValueMatcher implements ObjectPredicate {
    public final Node3 node;
    public final Context4 env;
    public final int kind;

    public ValueMatcher(Node3 node, Context4 env, int kind) {
        this.node = node;
        this.env = env;
        this.kind = kind;
    }

    @Override
    public boolean apply(Object value) {
        switch (kind) {
            case 3:
                if (value instanceof ResolvedFieldResult) {
                    return !((ResolvedFieldResult) value).isFailedResolution();
                }
                if (value instanceof FieldLookup) {
                    return ((FieldLookup) value).original != null;
                }
                return value != null;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
