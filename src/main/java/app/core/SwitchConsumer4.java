/*
 * Packs many two-argument callbacks into one class. The opcode chosen at construction selects the
 * branch, first and second hold the captured values, and accept receives a and b. Each branch
 * casts all four to the types it expects, so a mismatched pairing fails with ClassCastException
 * when it is called. Any opcode without its own case, including negatives and values above 14,
 * takes the default branch.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class SwitchConsumer4 implements BiConsumer {
    public final int opcode;
    public final Object first, second;

    /**
     * The opcode comes last; a and b become first and second in that order.
     */
    public SwitchConsumer4(Object a, Object b, int c) {
        this.opcode = c;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void accept(Object a, Object b) {
        switch (this.opcode) {
            // The list b becomes an EntryGroup attached under the name held in second. Argument a
            // is not read.
            case 0 -> ((NamedGroups)this.first).attach(new EntryGroup((Entry[]) ((List) b).toArray(Entry.EMPTY_ARRAY)), (String)this.second);
            case 1 -> {
                Predicate filter = (Predicate) this.first;
                Consumer action = (Consumer) this.second;
                Element element = (Element) a;
                // a reaches the action only when the captured filter accepts it.
                if (filter.test(element)) {
                    action.accept(element);
                }
            }
            case 2 -> {
                GraphContext graph = (GraphContext) this.first;
                // The graph is only null-checked; recording goes to the captured Env.
                Objects.requireNonNull(graph);
                ((Env) this.second).record((AccessKind) a);
            }
            case 3 -> {
                GraphContext graph = (GraphContext) this.first;
                Rewriter rewriter = (Rewriter) this.second;
                List list = (List) b;
                Objects.requireNonNull(graph);
                // Usages are grouped by the rewritten kind. Kinds marked ignored drop their list,
                // and the first list for a kind creates its entry.
                AccessKind kind = rewriter.rewrite(RewriteMode.DEFAULT, (AccessKind) a);
                if (!kind.isIgnored()) {
                    ((List) graph.usages.computeIfAbsent(kind, Functions.fromSupplier(Factories.NEW_LIST))).addAll(list);
                }
            }
            // The insertion-ordered map receives the string key mapped to a value encoded from raw
            // b with the captured attributes.
            case 4 -> ((LinkedHashMap)this.first).put((String)a,EncodedValues.newInstance((RawValue) b, (Attributes2) this.second));
            case 5 -> {
                NamedTarget target = (NamedTarget) this.first;
                AbstractSortedMapView view = (AbstractSortedMapView) this.second;
                int key = (Integer) a;
                Iterator iterator = target.entries.iterator();
                // -1 marks "not found". The first entry whose id equals the key supplies the
                // index.
                int index = -1;
                while (iterator.hasNext()) {
                    IndexEntry entry = (IndexEntry) iterator.next();
                    if (entry.id == key) {
                        index = entry.index;
                        break;
                    }
                }
                // With no matching id the view is left unchanged. Otherwise slot index is set to
                // b.
                if (index != -1) {
                    ((SortedMapView) view).set(index, (Integer) b);
                }
            }
            case 6 -> {
                MethodTargetResolver resolver = (MethodTargetResolver) this.first;
                ConfigRegistry registry = (ConfigRegistry) this.second;
                AccessCall left = (AccessCall) a;
                AccessCall right = (AccessCall) b;
                // left is resolved with a callback and a fallback, both built over the same
                // registry and call pair.
                resolver.resolve(left, new ResolveCallback(registry, left, right, 6), new ResolveFallback(registry, left, right, 9));
            }
            case 7 -> ((FieldPairComparer)this.first).compareFields((ConfigRegistry) this.second,(AccessKind) a,(AccessKind) b);
            case 8 -> {
                Rewriter rewriter = (Rewriter) this.first;
                Map map = (Map) this.second;
                AccessKind kind = rewriter.rewrite(RewriteMode.DEFAULT, (AccessKind) a);
                // Excluded kinds are skipped, and a later b for the same rewritten kind replaces
                // the earlier one.
                if (!kind.isExcluded()) {
                    map.put(kind, (ShapeType2) b);
                }
            }
            // Collects field-to-field edges from calls whose results are stored into members of
            // set b. Only members written by exactly one static-put action count.
            case 9 -> {
                ReferenceHolder holder = (ReferenceHolder) this.first;
                Exprs exprs = (Exprs) a;
                Set set = (Set) b;
                Objects.requireNonNull(holder);
                Node3 node = exprs.getNode();
                // Expressions without a node contribute nothing.
                if (node != null) {
                    ActionOwner actions = node.actionsIn(holder.context);
                    Context4 context = holder.context;
                    Set ambiguous = CollectionUtils.newIdentitySet();
                    IdentityHashMap unique = new IdentityHashMap<>();
                    IterationMode mode = IterationMode.STATIC_PUTS;
                    Objects.requireNonNull(actions);
                    ActionIterable iterable = new ActionIterable(actions);
                    ActionIterator iterator = new ActionIterator(iterable, mode);
                    // Keep only members referenced by exactly one action
                    while (iterator.hasNext()) {
                        ActionEntry entry = (ActionEntry) iterator.next();
                        Member member = ((Definitions) context.owner).definitionFor(entry.reference).getMember();
                        // unique.put returns non-null on the second hit, which moves the member to
                        // ambiguous. For a member written twice, the first write is stored and the
                        // second evicts it for good.
                        if (member != null && set.contains(member) && !ambiguous.contains(member) && unique.put(member, entry) != null) {
                            ambiguous.add(member);
                            unique.remove(member);
                        }
                    }
                    for (Member member : (Set<Member>) set) {
                        ActionEntry entry = (ActionEntry) unique.get(member);
                        if (entry == null) {
                            continue;
                        }
                        Operand operand = entry.value().operand();
                        // An undefined operand has no definition to follow.
                        if (operand.isUndefined()) {
                            continue;
                        }
                        Expr value = operand.definition;
                        Objects.requireNonNull(value);
                        // A new instance is replaced by its constructor call. If it has no single
                        // one, the member is skipped.
                        if (value instanceof FragmentEdge) {
                            StepRef resolved = value.outValue();
                            value = CollectionUtils.findDefinition(holder.context.owner.types, resolved);
                            if (value == null) {
                                continue;
                            }
                        }
                        if (!(value instanceof InvokeMethodExpr)) {
                            continue;
                        }
                        Invocation invocation = ((InvokeMethodExpr) value).invocation();
                        AccessCall target = invocation.target;
                        KnownCalls calls = holder.calls;
                        CallGroup group = calls.primary;
                        AccessCall firstCall = group.first;
                        boolean matched = false;
                        AbstractValue receiver;
                        Object argument;
                        // Call shapes: for primary.first the receiver is argument 0 and the value
                        // argument 1. For primary.second they are arguments 0 and 2. For either
                        // variant they are arguments 1 and 3. Any other target is skipped.
                        if (target == firstCall) {
                            receiver = ((Operand) invocation.arguments.get(0)).node();
                            argument = invocation.arguments.get(1);
                        } else {
                            ArrayList arguments;
                            int argumentIndex;
                            if (target == group.second) {
                                receiver = ((Operand) invocation.arguments.get(0)).node();
                                arguments = invocation.arguments;
                                argumentIndex = 2;
                            } else {
                                CallVariants variants = calls.variants;
                                if (target == variants.first || target == variants.second) {
                                    matched = true;
                                }
                                if (!matched) {
                                    continue;
                                }
                                receiver = ((Operand) invocation.arguments.get(1)).node();
                                arguments = invocation.arguments;
                                argumentIndex = 3;
                            }
                            argument = arguments.get(argumentIndex);
                        }
                        AbstractValue argumentNode = ((Operand) argument).node();
                        Objects.requireNonNull(argumentNode);
                        // A single-number argument is a constant, so it yields no edge.
                        if (argumentNode instanceof SingleNumberValue) {
                            continue;
                        }
                        Objects.requireNonNull(receiver);
                        // An edge is recorded only when both sides are field values. It maps the
                        // receiver owner's name to a set holding the argument owner's name.
                        if (receiver instanceof AbstractFieldValue && argumentNode instanceof AbstractFieldValue) {
                            ((Set) holder.edges.computeIfAbsent(((AbstractFieldValue) receiver).owner().name, MapFunctions.NEW_SET)).add(((AbstractFieldValue) argumentNode).owner().name);
                        }
                    }
                }
            }
            case 10 -> {
                Env env = (Env) this.first;
                BiConsumer action = (BiConsumer) this.second;
                Element element = (Element) a;
                // The member key comes from the Env. When the element has no such member, the
                // action is not called.
                Member member = element.findMember(env.lookupKey(element));
                if (member != null) {
                    action.accept(member, (Payload) b);
                }
            }
            case 11 -> ((Inliner)this.first).discard((Scope)this.second,(Node3) a,(ViewSource) b);
            case 12 -> ((Propagator)this.first).discard((Scope)this.second,(Node3) a,(ViewSource) b);
            case 13 -> {
                Context4 context = (Context4) this.first;
                BiConsumer action = (BiConsumer) this.second;
                AccessCall element = (AccessCall) a;
                // The definition is looked up in the expressions of the call's holder. A missing
                // node skips the action.
                Node3 definition = Exprs.asExprs(context.exprsFor(element.holder)).findNode(element);
                if (definition != null) {
                    action.accept(definition, (ViewFilterBase) b);
                }
            }
            case 14 -> {
                Cache cache = (Cache) this.first;
                Map map = (Map) this.second;
                Config2 config = (Config2) a;
                Cell cell = (Cell) b;
                // Excluded configs are never stored.
                if (!cache.isExcluded(config)) {
                    // A present state whose target key is tracked is cleared to NONE. A default,
                    // non-strict cell becomes the shared Cell.DEFAULT, and any other keeps its
                    // kind and strictness.
                    if (cell.state.isPresent() && cache.isTracked(cell.state.target().key)) {
                        CellKind kind = cell.kind;
                        CellState state = CellState.NONE;
                        boolean strict = cell.strict;
                        if (kind.isDefault() && !strict) {
                            cell = Cell.DEFAULT;
                        } else {
                            cell = new Cell(kind, state, strict);
                        }
                    }
                    // Trivial cells are left out, so the map only holds cells carrying
                    // information.
                    if (!cell.isTrivial()) {
                        map.put(config, cell);
                    }
                }
            }
            // The default branch builds a type from a's key via the captured attributes and hands
            // it with fragment b to the captured consumer.
            default -> ((BiConsumer) this.first).accept(((Attributes2) this.second).createType(((Mark)a).key), (Fragment) b);
        }
    }
}
