package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The state of mapping a method's lines: the app, the ranges, where the method starts, the
 * original names by what the mapper gives (input) and the lines already written (output).
 */
public class ResolverState {
    /**
     * The app this state maps lines for.
     */
    public Context4 context;
    /**
     * The empty body makes each state hold its own anonymous factory instance.
     */
    public RangeFactory ranges = new RangeFactory() {
    };
    public Position position;
    public final Map<Object, String> input = new HashMap<>();
    /**
     * Insertion-ordered, so lines come out in the order they were written; a repeated line is kept
     * once.
     */
    public final Set<String> output = new LinkedHashSet<>();
}
