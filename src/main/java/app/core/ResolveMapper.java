package app.core;

import java.util.function.Function;

/** Maps each type a rule names to its class in the program the rule is applied to. */
public class ResolveMapper implements Function<AccessKind, Edge> {
    public final BaseDescriptor3 rule;
    public final Context4 context;

    public ResolveMapper(BaseDescriptor3 rule, Context4 context) {
        this.rule = rule;
        this.context = context;
    }

    @Override
    public Edge apply(AccessKind type) {
        // The rule is not consulted; only the context decides the class.
        return context.lookup(type);
    }
}
