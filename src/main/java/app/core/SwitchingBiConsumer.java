/*
 * SwitchingBiConsumer packs many two-argument callbacks into one class: the constructor captures
 * two objects and an integer selector, and each accept call casts those captures and its two
 * arguments to the types the selected branch expects and runs only that branch. Branches fill
 * captured maps or lists, filtered by a predicate or an exclusion set; mark variable usage;
 * rebuild field bindings and their edges in a dependency graph; refresh class reference tables;
 * and split sorted layout entries into spans under a cost limit. Any selector other than 0 to 15
 * runs the default branch, which merges leaders into a cache.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A two-argument action; {@code kind} selects which of several actions runs on the captured objects.
 */
public final class SwitchingBiConsumer implements BiConsumer {

    /**
     * Selects the branch of accept; values 0 to 15 have their own cases and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind; a mismatch is not caught here but surfaces as a
     * ClassCastException when accept runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, kind, unlike the field order; nothing checks that
     * the captures fit the chosen kind.
     */
    public SwitchingBiConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Rewriter rewriter = (Rewriter) first;
                EntryMapBuilder entrymapbuilder = (EntryMapBuilder) second;
                // The key is the rewriter's transformed state for the field node in arg0, while
                // the value arg1 is stored as given.
                entrymapbuilder.put(rewriter.transformState(null, (FieldNode2) arg0), arg1);
                break;
            }

            case 1: {
                Predicate predicate = (Predicate) first;
                Map map = (SortedMap) second;
                // Entries are kept only when the predicate rejects the binding; the capture must
                // be a SortedMap or the cast fails.
                boolean flag = !predicate.test((Binding2) arg1);
                if (flag) {
                    map.put(arg0, arg1);
                }
                break;
            }

            case 2: {
                GraphContext graphcontext = (GraphContext) first;
                ClassNode address = (ClassNode) arg0;
                Set set = (Set) arg1;
                Objects.requireNonNull(graphcontext);
                break;
            }

            case 3: {
                Collection collection = (Collection) first;
                HashMap hashmap = (HashMap) second;
                AttributeRegistry registry = AttributeRegistry.INSTANCE;
                // The entry is copied unless its key is in the collection; a later call with the
                // same key overwrites the earlier value.
                if (!collection.contains(arg0))
                    hashmap.put(arg0, arg1);
                break;
            }

            case 4: {
                FieldMergeState traversalstate = (FieldMergeState) first;
                List list = (List) second;
                Set set = (Set) arg0;
                Objects.requireNonNull(traversalstate);
                Binding2 binding = (Binding2) arg1;
                // Both flag updates scan the whole set from a fresh iterator; a promotable binding
                // gets bit 0x1000 set and a demotable one is demoted.
                if (binding.accessFlags.isPromotable() && ArrayIterators.anyMatch(set.iterator(), AccessFlagFilter.INSTANCE))
                    binding.accessFlags.set(0x1000);
                if (binding.accessFlags.isDemotable() && ArrayIterators.anyMatch(set.iterator(), ModifierFilter.INSTANCE))
                    binding.accessFlags.demote();
                Binding2 binding1;
                // When any set member matches Predicate3 built on this binding, a replacement
                // field node is made; otherwise the binding is reused unchanged.
                boolean flag = ArrayIterators.anyMatch(set.iterator(), new Predicate3(binding, 0));
                if (flag) {
                    // Give the node the type joined over this binding and the set.
                    ActionContext context = traversalstate.context;
                    ChainedIterable2 bindings = ChainedIterable2.of(AppUtils.asIterable(binding), set);
                    ElementMapper function = element -> ((Binding2) element).getType();
                    // The join runs over this binding's type first and then each set member's
                    // type, in that order.
                    AccessKind joinedType = ArrayIterators.join(new MappedIterable(bindings, function), context);
                    ActionContext context1 = traversalstate.context;
                    FieldNode2 field = (FieldNode2) binding.node;
                    // The new node keeps the original field's owner and name and changes only its
                    // type.
                    binding1 = binding.withNode(context1, context1.app.factory.create(field.owner, joinedType, field.name),
                            ActionDispatcher2.DEFAULT);
                } else {
                    binding1 = binding;
                }
                if (traversalstate.visited.contains(binding1.node)) {
                    // The node is already taken, so create one with a fresh name.
                    ActionContext context = traversalstate.context;
                    Attributes2 factory = context.app.factory;
                    AccessKind owner = binding1.node.owner;
                    AccessKind type = binding1.getType();
                    String name = binding1.node.name.toString();
                    Set visited = traversalstate.visited;
                    Objects.requireNonNull(visited);
                    // The fresh node is attached to binding, not binding1, while its owner, type
                    // and name come from binding1, so a type join above is kept.
                    Predicate predicate = Predicate.not(new SetPredicate(visited, 0));
                    binding1 = binding.withNode(context, factory.createFresh(owner, type, name, predicate),
                            ActionDispatcher2.DEFAULT);
                }
                // Edges run from every set member's node and then the original node to the final
                // node; when no new node was made, this includes a link from the node to itself.
                ChainedIterable2 iterable = ChainedIterable2.of(set, AppUtils.asIterable(binding));
                BindingNodeMapper pred = BindingNodeMapper.INSTANCE;
                MappedIterable iterable2 = new MappedIterable(iterable, pred);
                DependencyGraph2 graph = traversalstate.graph;
                FieldNode2 node = (FieldNode2) binding1.node;
                FieldNode2 node1 = (FieldNode2) binding.node;
                Objects.requireNonNull(graph);
                Iterator iterator = iterable2.iterator();
                while (iterator.hasNext()) {
                    FieldNode2 node3 = (FieldNode2) iterator.next();
                    graph.edges.link(node3, node);
                }

                // Parents maps the final node back to the original one, so a renamed or retyped
                // field can still be traced.
                traversalstate.graph.edges.parents.put(node, node1);
                list.add(binding1);
                // Marking the node visited makes a later binding that reaches the same node take
                // the fresh-name path above.
                traversalstate.visited.add((FieldNode2) binding1.node);
                break;
            }

            case 5: {
                LookupSource source = (LookupSource) first;
                NodeFactory factory = (NodeFactory) second;
                ViewStateCheck check = (ViewStateCheck) arg0;
                // The check's target is looked up through source and factory, arg1 maps the result
                // to a symbol, and that symbol's state is the variable marked below.
                AccessUsage variable = ((Symbol2) ((Function) arg1).apply(source.lookup(factory, check.target))).state;
                UsageFlags flag = check.flags;
                Objects.requireNonNull(variable);
                // The three flags are tested independently, so a check that is both read and
                // written marks both.
                if (flag.isRead())
                    variable.markRead();
                if (flag.isWritten())
                    variable.markWritten();
                if (flag.isEscaping())
                    variable.markEscaping();
                break;
            }

            case 6: {
                InterfaceFinalizer expr = (InterfaceFinalizer) first;
                StateBundle bundle = (StateBundle) second;
                ClassNode address = (ClassNode) arg0;
                ClassChanges frame = (ClassChanges) arg1;
                Objects.requireNonNull(expr);
                // Reference tables are reset when the change forces it or when the options check
                // reports true.
                boolean reset = frame.forceReset || expr.options.isR8();
                if (reset) {
                    Symbol funcBodyRef = address.primarySymbol();
                    MethodTable target = address.references;
                    Objects.requireNonNull(target);
                    // With a primary symbol the table gains it; without one, pending is set to
                    // NONE and the owner is invalidated instead.
                    if (funcBodyRef != null) {
                        target.add(new Symbol[]{funcBodyRef});
                    } else {
                        target.pending = Symbol.NONE;
                        target.owner.invalidate();
                    }
                }

                IdentityHashMap bindings = frame.primaryUpdates;
                if (bindings != null) {
                    // Each update map is optional, and a null map is skipped.
                    bindings.forEach(new PairConsumer(bundle, 3));
                }

                IdentityHashMap functions = frame.secondaryUpdates;
                if (functions != null) {
                    Objects.requireNonNull(bundle);
                    functions.forEach(new ActionDispatcher(bundle, 6));
                }

                boolean hoistUpdated = frame.pruneReferences;
                if (hoistUpdated) {
                    ArrayList array = new ArrayList();
                    MappedIterable memoryUnits = (MappedIterable) address.symbolEntries();
                    for (Iterator i = memoryUnits.iterator(); i.hasNext(); ) {
                        Node3 pair = (Node3) i.next();
                        if (expr.shouldKeep(pair))
                            array.add((Symbol) pair.value);
                    }

                    // Shrinking only happens when fewer symbols are kept than the table holds; for
                    // example, 5 references with 3 kept reduce to those 3, while 5 kept leave it
                    // untouched.
                    int currentHoisted = array.size();
                    int originalHoisted = address.references.count();
                    if (currentHoisted < originalHoisted) {
                        Symbol[] hoistedArray = (Symbol[]) array.toArray(Symbol.EMPTY_ARRAY);
                        MethodTable target1 = address.references;
                        target1.owner.reduceTo(hoistedArray);
                    }
                }
                break;
            }

            case 7: {
                FrameTracker archiver = (FrameTracker) first;
                Frame2 frame = (Frame2) second;
                CapturedVariable variable = (CapturedVariable) arg0;
                Kind kind = (Kind) arg1;
                Objects.requireNonNull(archiver);
                // Both callbacks capture the same archiver, frame and kind and differ only by
                // selector, 8 for the supplier and 7 for the consumer.
                FrameSupplier onUnpopped = new FrameSupplier(archiver, frame, kind, 8);
                FrameConsumer onPrereachable = new FrameConsumer(archiver, frame, kind, 7);
                archiver.track(variable, onUnpopped, onPrereachable);
                break;
            }

            case 8: {
                ExtraInterfaceProcessor visitor = (ExtraInterfaceProcessor) first;
                MarkerInterfaceEvents visitor1 = (MarkerInterfaceEvents) second;
                ClassNode address = (ClassNode) arg0;
                List candidates = (List) arg1;
                Objects.requireNonNull(visitor);
                // An empty candidate list leaves the address untouched; otherwise one entry per
                // candidate is recorded, typed as the object type wrapping the candidate's kind,
                // before the list is stored on the address.
                if (!candidates.isEmpty()) {
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        ExtraInterface item = (ExtraInterface) it.next();
                        MarkerInterfaceHelper out = visitor.builder;
                        AccessKind key = item.kind;
                        ActionContext context = out.context;
                        SyntheticItems exprtype = context.app.exprTypes;
                        Op op = Op.DEFAULT;
                        Flag flag = Flag.NONE;
                        visitor1.record(address, exprtype.create(exprtype.types.objectType, op, flag, Helper.wrap(key), context));
                    }

                    address.setItems(candidates);
                }
                break;
            }

            case 9: {
                NodeFinder finder = (NodeFinder) first;
                Map map = (Map) second;
                Kind kind = (Kind) arg0;
                NodeShape shape = (NodeShape) arg1;
                // Kinds in the finder's exclusion set are skipped; others overwrite any earlier
                // shape for the same kind.
                if (!finder.excluded.contains(kind))
                    map.put(kind, shape);
                break;
            }

            case 10: {
                NodeSet2 field = (NodeSet2) first;
                Set flags = (Set) arg0;
                StateVisitor visitor = (StateVisitor) second;
                // The visitor receives the flags, the value and the field set's value for it.
                visitor.update(flags, arg1, field.valueOf(arg1));
                break;
            }

            case 11: {
                SpanTableBuilder builder = (SpanTableBuilder) first;
                ActionContext context = (ActionContext) second;
                Integer offset = (Integer) arg0;
                Layout layout = (Layout) arg1;
                Objects.requireNonNull(layout);
                // A negative limit turns off both cost checks below.
                int maxMethodCodeLen = context.options().limits.maxCost;
                Objects.requireNonNull(context.options().limits);
                int size = layout.entries.size();
                int[] keys = new int[size];
                IntIteratorHelper.drain(layout.entries.keySet().iterator(), keys);

                // Keys are copied out of the entry map and sorted, so spans are built in ascending
                // key order whatever the map's iteration order.
                Arrays.sort(keys);

                Stack map1 = new Stack();
                Range range = Range.EMPTY;

                // rangeKey is the start of the last span stored in map1, and instructionNum is the
                // last key that failed to extend, reset to 0 after a success.
                int instructionNum = 0;
                int rangeKey = 0;
                int localOffset = 0;
                int operandOffset = 0;
                for (int i = 0; i < size; i++) {
                    int key = keys[i];
                    Slot handlerEntry = (Slot) layout.entries.get(key);
                    int nextOperand = operandOffset + handlerEntry.operands;
                    int nextLocal = localOffset + handlerEntry.locals;

                    // The check uses running totals that already include this entry's operands and
                    // locals.
                    boolean withinLimit = maxMethodCodeLen < 0
                            || DescriptorIndex.clampedProduct(key, nextOperand, nextLocal) <= maxMethodCodeLen;

                    // Adding this entry would exceed the limit: close the current span and start anew.
                    if (!withinLimit) {
                        // Store the pending extendable span if it starts after the last stored
                        // one.
                        int top = range.start;
                        if (rangeKey < top) {
                            Object element = range;
                            map1.put(top, element);
                            rangeKey = range.start;
                        }

                        // If a non-extendable key followed, a stored non-extended span at rangeKey
                        // is dropped when rangeKey is positive and replaced by one at
                        // instructionNum with the current totals.
                        if (rangeKey < instructionNum) {
                            if (rangeKey > 0) {
                                Range value = (Range) map1.get(rangeKey);
                                if (!value.extended)
                                    map1.remove(rangeKey);
                            }

                            map1.put(instructionNum, new Range(instructionNum, false, operandOffset, localOffset));
                            rangeKey = instructionNum;
                        }

                        // Totals restart at zero, so the current entry begins a new span.
                        range = Range.EMPTY;
                        localOffset = 0;
                        operandOffset = 0;
                    }
                    operandOffset += handlerEntry.operands;
                    localOffset += handlerEntry.locals;

                    boolean canExtend = maxMethodCodeLen < 0
                            || DescriptorIndex.clampedProduct(key, operandOffset, localOffset) <= maxMethodCodeLen;

                    if (canExtend) {
                        // Extension also needs running locals above key plus one; with key 2, a
                        // total of 4 extends, while 3 records 2 as instructionNum.
                        canExtend = localOffset > key + 1;
                    }

                    if (canExtend) {
                        range = new Range(key, true, operandOffset, localOffset);
                        instructionNum = 0;
                    } else {
                        instructionNum = key;
                    }
                }

                // The same flush runs once more so the last span is stored.
                int top = range.start;
                if (rangeKey < top) {
                    Object element = range;
                    map1.put(top, element);
                    rangeKey = range.start;
                }

                if (rangeKey < instructionNum) {
                    if (rangeKey > 0) {
                        Range value = (Range) map1.get(rangeKey);
                        if (!value.extended)
                            map1.remove(rangeKey);
                    }

                    map1.put(instructionNum, new Range(instructionNum, false, operandOffset, localOffset));
                }

                int result = layout.size;

                Stack map;
                // No span map is kept when map1 is empty or holds a single non-extended span; one
                // extended span or two or more spans are kept.
                if (map1.size() <= 1
                        && (map1.size() != 1 || !((Range) map1.values().iterator().next()).extended))
                    map = null;
                else
                    map = map1;

                Objects.requireNonNull(context.options().limits);
                // The result is stored under offset together with the layout's size.
                builder.put(offset, new Result3(result, map, null));
                break;
            }

            case 12: {
                ElementRegistry registry = (ElementRegistry) first;
                ElementHolder holder = (ElementHolder) second;
                Integer offset = (Integer) arg0;
                Integer index = (Integer) arg1;
                // Unboxing offset means a null offset throws NullPointerException; an offset with
                // no list runs nothing.
                HolderConsumer lambda = new HolderConsumer(holder, index, 26);
                int value = offset;
                List list = (List) registry.elements.get(value);
                if (list != null) {
                    list.forEach(lambda);
                }
                break;
            }

            case 13: {
                DataflowFrame frame = (DataflowFrame) second;
                ClassNode method = (ClassNode) arg0;
                DataflowState fields = (DataflowState) arg1;
                ((StateVisitor) first).setState(frame, method, fields);
                break;
            }

            case 14: {
                KindCollector builder = (KindCollector) first;
                ActionContext context = (ActionContext) second;
                Kind kind = (Kind) arg0;
                KindPair pair = (KindPair) arg1;
                // The right kind and then the left kind are each added with their resolved kind
                // after them; a null resolution is skipped, and whether repeats are kept depends
                // on KindCollector.
                Kind kind1 = pair.right.kind;
                builder.add(kind1);

                Kind kind2 = context.resolver.resolve(context, kind1);
                if (kind2 != null) {
                    builder.add(kind2);
                }

                Kind kind3 = pair.left.kind;
                builder.add(kind3);

                Kind kind4 = context.resolver.resolve(context, kind3);
                if (kind4 != null) {
                    builder.add(kind4);
                }
                break;
            }

            case 15: {
                Kind kind = (Kind) arg0;
                LivenessSets livenessSets = (LivenessSets) arg1;
                break;
            }

            default: {
                LeaderCache cacheOwner = (LeaderCache) first;
                Map cache = (Map) second;
                BlockNode literal = (BlockNode) arg0;
                List list = (List) arg1;
                boolean checksDisabled = LeaderCache.checksDisabled;

                Objects.requireNonNull(cacheOwner);
                // When no list element passes the filter, get throws NoSuchElementException before
                // the cache put, so neither the cache nor the owner is updated.
                Leader leader = (Leader) list.stream().filter(Predicates2.ACCEPTED).reduce(Reducers.MERGE).get();
                cache.put(literal, leader);
                cacheOwner.register(literal, leader);
                break;
            }
        }
    }
}
