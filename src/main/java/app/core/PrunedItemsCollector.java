package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects what pruning removed from the application. */
public class PrunedItemsCollector {
    public final AppView appView;
    public final Set<Object> removed = new LinkedHashSet<>();

    public PrunedItemsCollector(AppView appView) {
        this.appView = appView;
    }
    /** Collects cls as removed when the liveness known so far has pruned it (by descriptor or as the class). */
    public void visit(ClassDefinition cls) {
        AppInfo info = appView.appInfo;
        // Without liveness nothing is known to be pruned, so nothing is collected.
        if (!info.hasLiveness()) {
            return;
        }
        // hasLiveness being true is taken to mean info is a LivenessInfo; otherwise the cast
        // throws.
        LivenessInfo liveness = (LivenessInfo) info;
        String type = cls.getDescriptor();
        // prunedTypes may hold descriptors or class objects, so both are tested.
        if (liveness.prunedTypes.contains(type) || liveness.prunedTypes.contains(cls)) {
            // Adds are serialized on removed, so concurrent visits do not corrupt the set.
            synchronized (removed) {
                removed.add(cls);
            }
        }
    }
}
