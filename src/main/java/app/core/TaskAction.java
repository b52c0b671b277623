/*
 * Defines a map-entry callback whose behavior depends on an integer kind. Kind 0 treats each entry
 * as a source expression with its bindings and records rewritten calls as dependencies of a
 * resolved target in a GraphContext. Any other kind runs an accumulator's handler on each key and
 * merges the result into its per-key totals.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;

// Shared BiConsumer body; the kind selects which of the two callbacks runs.
public final class TaskAction implements BiConsumer {
    public final int kind;
    /**
     * Kind 0 reads the first, second and fourth fields, and every other kind reads all four.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void accept(Object key, Object value) {
        switch(this.kind) {
            case 0:
                GraphContext graph = (GraphContext)this.first;
                Rewriter rewriter = (Rewriter)this.second;
                Env env = (Env)this.fourth;
                Exprs source = (Exprs)key;
                Set bindings = (Set)value;
                Objects.requireNonNull(graph);
                AccessKind mappedKind = source.type;
                Objects.requireNonNull(rewriter);
                // If the substituted kind is empty, the entry has no target and adds nothing.
                mappedKind = rewriter.substitute(Empty.INSTANCE, mappedKind);
                if (!mappedKind.isEmpty()) {
                    Exprs target = Exprs.asExprs(env.resolve(mappedKind));
                    // An excluded target receives no dependencies.
                    if (!graph.excluded.contains(target)) {
                        // The target's set is created on first use, so entries that resolve to the
                        // same target add to one shared set.
                        Set targetSet = (Set)graph.dependencies.computeIfAbsent(target, SetCreator.FACTORY);
                        Set collected = Environment2.newSet();
                        Iterator iterator = bindings.iterator();

                        while(iterator.hasNext()) {
                            Binding binding = (Binding)iterator.next();
                            // Each binding's call is rewritten, and then it is wrapped with its
                            // holder as resolved through the environment.
                            AccessCall call = rewriter.enter(null, (AccessCall)binding.value);
                            collected.add(call.wrap(Exprs.asExprs(env.resolve(call.holder))));
                        }

                        targetSet.addAll(collected);
                        return;
                    }
                }

                return;
            default:
                Accumulator accumulator = (Accumulator)this.first;
                Object extra = this.second;
                Validatable validatable = (Validatable)this.third;
                Value2 seed = (Value2)this.fourth;
                AccessKind valueKind = (AccessKind)value;
                // The handler receives the entry plus the second, third and fourth fields as extra
                // arguments.
                Value2 result = accumulator.handler.handle(key, valueKind, extra, validatable, seed);
                IdentityHashMap results = accumulator.results;
                // The results map compares keys by identity. A key seen for the first time starts
                // from accumulator.initial, and each later result is merged into its running
                // value.
                results.put(key, ((Value2)results.getOrDefault(key, accumulator.initial)).merge(accumulator.context, result));
        }
    }
}
