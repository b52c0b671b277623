package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Keeps the type that each captured variable holds in the frame being built. A variable seen on
 * two paths with different types takes no type: it is conflicting.
 */
public class FrameTracker {
    public final Map<CapturedVariable, Object> types = new LinkedHashMap<>();
    public final Set<CapturedVariable> conflicting = new LinkedHashSet<>();

    /**
     * The first time a variable is tracked it takes the type that onFirst supplies; every later
     * time the variable goes to onSeen, which checks it against the type kept.
     */
    public void track(CapturedVariable variable, Supplier onFirst, Consumer onSeen) {
        // The check uses containsKey, not get, so a variable first tracked with a null type still
        // counts as seen.
        if (types.containsKey(variable)) {
            onSeen.accept(variable);
        } else {
            types.put(variable, onFirst.get());
        }
    }

    /** Records the type the variable holds on one more path. */
    public void merge(CapturedVariable variable, Object type) {
        Object kept = types.get(variable);
        // A variable never tracked reads as null here, so merging a non-null type for it marks it
        // conflicting.
        if (kept == null ? type != null : !kept.equals(type)) {
            // The kept type stays in types. The conflicting set only ever grows.
            conflicting.add(variable);
        }
    }
}
