package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the cases of a string switch, one by one, into target; the kind tells how. Kind 10 groups
 * them by the hash code of their string: target is an IntKeyArrayMap from a hash code to the map,
 * in case order, of the strings with that hash code to their target blocks.
 */
public final class CountingVisitor implements StateConsumer {
    public final Object target;
    public final int kind;

    public CountingVisitor(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(AccessModeHandle state, Block block) {
        // Only kind 10 has a body. Any other kind fails only when accept runs.
        switch (kind) {
            case 10: {
                IntKeyArrayMap structure = (IntKeyArrayMap) target;
                // The hash code String.hashCode gives the decoded string at run time.
                int hash = state.toString().hashCode();
                // Strings that share a hash code share one inner map, where the string key tells
                // them apart in the order the cases came.
                Map cases = (Map) structure.get(hash);
                if (cases == null) {
                    cases = new LinkedHashMap();
                    structure.put(hash, cases);
                }
                // A repeated case string replaces the earlier block but keeps its first place in
                // the LinkedHashMap.
                cases.put(state, block);
                return;
            }
            default:
                throw new IllegalStateException("No case consumer of kind " + kind);
        }
    }
}
