package app.core;

/**
 * Tests the results of a field lookup for the node that would read the field; kind 3: the value
 * can be materialized there only when the lookup resolved to a field definition; kind 1: a
 * registry's holder entry matches a field type.
 */
public class ValueMatcher implements ObjectPredicate {
    public final Node3 node;
    public final Context4 env;
    public final int kind;
    /** The field type a kind 1 matcher looks for. */
    public final AccessKind type;

    /**
     * Kind 3 form: type stays null.
     */
    public ValueMatcher(Node3 node, Context4 env, int kind) {
        this.node = node;
        this.env = env;
        this.kind = kind;
        this.type = null;
    }

    /**
     * Kind 1 form: node and env stay null, and kind 1 reads only type.
     */
    public ValueMatcher(AccessKind type, int kind) {
        this.node = null;
        this.env = null;
        this.kind = kind;
        this.type = type;
    }

    @Override
    public boolean apply(Object value) {
        // Only kinds 3 and 1 are handled; any other kind fails on the first apply, not at
        // construction.
        switch (kind) {
            case 3:
                // A resolved result passes unless its resolution failed.
                if (value instanceof ResolvedFieldResult) {
                    return !((ResolvedFieldResult) value).isFailedResolution();
                }
                // A field lookup passes only when it kept its original.
                if (value instanceof FieldLookup) {
                    return ((FieldLookup) value).original != null;
                }
                // Anything of another class passes when it is not null.
                return value != null;
            case 1:
                // A holder's entry matches when it holds a member of the type or a wildcard.
                return NestedMatcher.holdsMemberOf(value, type);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
