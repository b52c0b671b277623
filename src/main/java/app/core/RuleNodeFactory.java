package app.core;

import java.util.Set;
import java.util.function.Function;

/** Makes the graph node of a keep rule the first time the graph asks for it. */
public class RuleNodeFactory implements Function {
    public final ExtendedDescriptor rule;
    public final Set preconditions;
    public final int kind;

    public RuleNodeFactory(ExtendedDescriptor rule, Set preconditions, int kind) {
        this.rule = rule;
        this.preconditions = preconditions;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // key and kind are ignored, and every call builds a new node from the same rule and
        // preconditions set.
        return new RuleGraphNode(rule, preconditions);
    }
}
