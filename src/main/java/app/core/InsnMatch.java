package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** A match of a peephole pattern: the instruction each of its points matched. */
public class InsnMatch {
    /**
     * Keys are compared by identity, so two matchers with equal patterns are still separate
     * points.
     */
    public final Map<InsnMatcher, MatchedInsn> matched = new IdentityHashMap<>();

    public void put(InsnMatcher point, MatchedInsn insn) {
        matched.put(point, insn);
    }

    public MatchedInsn get(InsnMatcher point) {
        return matched.get(point);
    }
}
