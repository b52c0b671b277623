package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

/**
 * Builds the root set of the keep graph: the root patterns, the patterns bound for each class
 * mapping, the models read so far and the patterns marked, each with the witness it was marked by.
 */
public class RootSetBuilder {
    public final Context4 context;
    public final RootRegistry registry = new RootRegistry();
    public final PatternActions actions = new PatternActions();
    /**
     * Linked sets and maps keep insertion order, so iteration follows arrival order.
     */
    public final Set models = new LinkedHashSet();
    public final Set<NodePattern> rootPatterns = new LinkedHashSet<>();
    public final Map<ClassMapping, Set<BoundPattern>> bound = new LinkedHashMap<>();
    public final Map<BoundPattern, NoOpCodeVisitor> marked = new LinkedHashMap<>();

    public RootSetBuilder(Context4 context) {
        this.context = context;
    }

    public void bind(ClassMapping mapping, BoundPattern pattern) {
        // A mapping gets its set on first bind; binding the same pattern again adds nothing.
        bound.computeIfAbsent(mapping, key -> new LinkedHashSet<>()).add(pattern);
    }

    public void addRootPattern(NodePattern pattern) {
        rootPatterns.add(pattern);
    }

    /** Hands each model of the type in the group that passes the filter to the reader, with the type. */
    public void readModels(AccessKind type, ModelGroup group, Predicate filter, BiConsumer reader) {
        // The filter sees every model of the type; the reader gets the type first, then the model.
        for (Object model : group.modelsOf(type)) {
            if (filter.test(model)) {
                reader.accept(type, model);
            }
        }
    }

    /** Marks the pattern, keeping the first witness; false when it was marked already. */
    public boolean visit(NoOpCodeVisitor witness, BoundPattern pattern) {
        // putIfAbsent gives null only when no witness was stored, so a repeat keeps the first
        // witness and returns false. A null witness leaves the pattern counted as unmarked, so the
        // next visit also returns true.
        return marked.putIfAbsent(pattern, witness) == null;
    }
}
