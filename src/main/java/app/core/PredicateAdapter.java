package app.core;

import java.util.function.Function;

/** Maps an ART profile: kind 1 drops the rules of pruned items. */
public class PredicateAdapter implements Function {
    public final InstructionPredicate pruned;
    public final int kind;

    public PredicateAdapter(InstructionPredicate pruned, int kind) {
        this.pruned = pruned;
        this.kind = kind;
    }

    @Override
    public Object apply(Object profile) {
        // Only kind 1 is defined, and profile must then be a ProfileRules; any other kind fails
        // with IllegalStateException.
        if (kind == 1) {
            return ((ProfileRules) profile).withoutPruned(pruned);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
