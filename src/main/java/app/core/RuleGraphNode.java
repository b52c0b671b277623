package app.core;

import java.util.Set;

/** The keep-graph node of a keep rule: the rule, and the nodes it needs kept before it applies. */
public class RuleGraphNode extends Item3 {
    public final ExtendedDescriptor rule;
    /**
     * This is the same set the factory was given, not a copy.
     */
    public final Set preconditions;

    public RuleGraphNode(ExtendedDescriptor rule, Set preconditions) {
        this.rule = rule;
        this.preconditions = preconditions;
    }
}
