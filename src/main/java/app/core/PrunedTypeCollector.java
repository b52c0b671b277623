package app.core;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Given each synthetic type that was committed before finalization, collects the ones that are
 * neither a final synthetic class nor a final synthetic method's holder: they were pruned.
 */
public class PrunedTypeCollector implements Consumer {
    public final Map finalClasses;
    public final Map finalMethods;
    public final Set pruned;
    public final int kind;

    public PrunedTypeCollector(Map finalClasses, Map finalMethods, Set pruned, int kind) {
        this.finalClasses = finalClasses;
        this.finalMethods = finalMethods;
        this.pruned = pruned;
        this.kind = kind;
    }

    @Override
    public void accept(Object type) {
        // Only kind 22 is handled; any other throws before anything is added.
        if (kind != 22) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // A type kept in either map survived finalization; only types in neither are added to
        // pruned.
        if (!finalMethods.containsKey(type) && !finalClasses.containsKey(type)) {
            pruned.add(type);
        }
    }
}
