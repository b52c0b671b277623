/*
 * Packs several unrelated two-argument callbacks into one BiConsumer, selected by id, each
 * combining three captured objects with the pair passed to accept. The cases group values by a
 * rewritten key, mark walked edges, record resolved calls, build a parent-child cell graph, lower
 * ranges, prune kind buckets, and map keys to slots. Each case casts captures and arguments to its
 * own types, so the captured objects must match the id.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public final class DispatchConsumer8 implements BiConsumer {
    public final int id;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Unlike the other constructor, the second parameter lands in arg2 and the third in arg1.
     */
    public DispatchConsumer8(Object receiver, Object source, Map index, int id) {
        this.id = id;
        this.arg0 = receiver;
        this.arg2 = source;
        this.arg1 = index;
    }

    public DispatchConsumer8(Object source, Object index, Object groups, int id) {
        this.id = id;
        this.arg0 = source;
        this.arg1 = index;
        this.arg2 = groups;
    }

    @Override
    public final void accept(Object value, Object locals) {
        switch (this.id) {
            case 0:
                Rewriter rewriter = (Rewriter) this.arg0;
                Map groups = (Map) this.arg1;
                Map pending = (Map) this.arg2;
                // The first value for a key waits alone in pending; the second moves both into a
                // new list in groups, and later ones append. For a, b, c under one key: a goes to
                // pending, b makes [a, b] and clears pending, c gives [a, b, c].
                Item key = rewriter.rewriteIn((Item) value, null);
                List<Object> bucket = (List) groups.get(key);
                if (bucket != null) {
                    bucket.add(locals);
                } else {
                    Object first = pending.put(key, locals);
                    if (first != null) {
                        ArrayList<Object> drafts = new ArrayList<>(2);
                        drafts.add(first);
                        drafts.add(locals);
                        groups.put(key, drafts);
                        pending.remove(key);
                    }
                }
                return;
            case 1:
                Scope scope = (Scope) this.arg0;
                Set visited = (Set) this.arg1;
                Walker walker = (Walker) this.arg2;
                Edge8 edge = (Edge8) value;
                Node3 unit = (Node3) locals;
                Objects.requireNonNull(scope);
                // The visited set lets each edge run once; repeats do nothing.
                if (visited.add(edge)) {
                    Edge8 specification = Edge8.wrap(scope.context.program.lookup(edge.value));
                    specification.mask.set(1024);
                    TypeNode kind = specification.kind;
                    ScopeContext.WalkPolicy policy = scope.context.policy;
                    TypeNode modifier = policy.modifier;
                    AccessCall onEnd;
                    // Modifier-kind specifications take the modifier kind and the first open hook;
                    // every other kind takes the emitter kind and the second close hook.
                    if (kind == modifier) {
                        walker.setKind(modifier, unit);
                        onEnd = (AccessCall) scope.context.policy.openHooks.first;
                    } else {
                        walker.setKind(policy.emitter, unit);
                        onEnd = scope.context.policy.closeHooks.second;
                    }
                    walker.setCall(onEnd, unit);
                    ScopeContext.WalkPolicy policy2 = scope.context.policy;
                    Edge8 edge2 = unit.edge();
                    Planner planner3 = policy2.planner;
                    TypeNode kind2 = edge2.kind;
                    // The signature merges the unit's own edge kind with itself under the policy
                    // config.
                    walker.setSignature(planner3.merge(kind2, kind2, policy2.config), unit);
                }
                return;
            case 2:
                Linker linker = (Linker) this.arg0;
                CallGraph graph = (CallGraph) this.arg1;
                Block block = (Block) this.arg2;
                AccessCall local = (AccessCall) value;
                CallInput input2 = (CallInput) locals;
                Objects.requireNonNull(linker);
                TypeNode outer = block.graph.kind;
                Planner planner = linker.owner.mapper;
                // Converts the input against the block graph's kind, resolves it, and records the
                // result under local, replacing any earlier entry for that key.
                AccessCall resolved = planner.resolve(input2.body, planner.convert(input2.input, outer), input2.kind);
                graph.entries.put(local, resolved);
                return;
            case 3:
                HashCounter counter = (HashCounter) this.arg0;
                ScopeMaps scopes = (ScopeMaps) this.arg1;
                List dominators = (List) this.arg2;
                StepRef local2 = (StepRef) value;
                Cell child = (Cell) locals;
                // Counts each sighting of a step ref.
                counter.set(counter.count(local2) + 1, local2);
                Cell candidate = (Cell) scopes.forwardMap.get(local2);
                Cell previous = (Cell) scopes.identityMap.get(local2);
                // On first sight with exactly one dominator, the child itself goes into both maps
                // with no link; with more dominators a new Group8 is stored and the child attached
                // below it.
                if (candidate == null) {
                    if (dominators.size() == 1) {
                        scopes.forwardMap.put(local2, child);
                        scopes.identityMap.put(local2, child);
                        return;
                    }
                    previous = new Group8();
                    scopes.forwardMap.put(local2, previous);
                    scopes.identityMap.put(local2, previous);
                }
                // On later sightings the child joins whatever cell identityMap holds, which is the
                // first child itself when the single-dominator path ran.
                previous.children.add(child);
                child.parents.add(previous);
                return;
            case 4:
                Lowerer lowerer = (Lowerer) this.arg0;
                Exprs owner = (Exprs) this.arg1;
                Environment2 environment = (Environment2) this.arg2;
                IntRange range = (IntRange) value;
                FilterableMap source = (FilterableMap) locals;
                Objects.requireNonNull(lowerer);
                // An identity map groups source keys by edge reference rather than equals.
                Map group = new IdentityHashMap<>();
                for (Node3 element : source.keySet()) {
                    ((List) group.computeIfAbsent(element.edge(), Lists.supplierOf(Factories.ARRAY_LIST))).add(element);
                }
                Chain emitter2 = lowerer.backend.open(range.start, range.end);
                Visitor visitor = new LoweringVisitor(lowerer, group, owner, environment, 7);
                // The same LoweringVisitor fills all four visitor slots.
                emitter2.run(visitor, visitor, visitor, visitor);
                return;
            case 5:
                Predicate filter = (Predicate) this.arg0;
                Map pending2 = (Map) this.arg1;
                Context4 target = (Context4) this.arg2;
                TypeNode kind3 = (TypeNode) value;
                Set bucket2 = (Set) locals;
                // Kinds passing the filter are skipped; others have their bucket pruned in place
                // by ScopeFilter and stay in pending only if something remains.
                if (!filter.test(kind3)) {
                    bucket2.removeIf(new ScopeFilter(target, 4));
                    if (!bucket2.isEmpty()) {
                        pending2.put(kind3, bucket2);
                    }
                }
                return;
            default:
                Rewriter frame = (Rewriter) this.arg0;
                Map temporaries = (Map) this.arg1;
                AccessCall node4 = (AccessCall) value;
                Slot node2 = (Slot) locals;
                // Stores the slot under the frame's key for the node, replacing any slot earlier
                // kept under that key.
                Slot previousSlot = (Slot) temporaries.put(frame.keyFor(null, node4), node2);
                return;
        }
    }
}
