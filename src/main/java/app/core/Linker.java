package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Links per-statement reachability summaries of a method graph and records
 * the resulting groups and vertices.
 */
public final class Linker extends LinkerBase {
    public final Checker checker;
    public final Locator locator;
    public final Substitutor substitutor;
    /** The context the linked code is rewritten in. */
    public ActionContext context;
    public final LinkerOwner owner = new LinkerOwner();
    /** The calls linked so far, in the order they were reached. */
    public final List<AccessCall> calls = new ArrayList<>();
    /** Each node registered for linking, with the reason it was registered for; the first reason stays. */
    public final Map<Node3, Binding3> registered = new LinkedHashMap<>();

    /** The program class of holder as the context sees it; null when it has none or there is no context. */
    public Exprs resolveExprs(AccessKind holder, Exprs from) {
        if (context == null || holder == null) {
            return null;
        }
        return Exprs.from(context.lookup(holder));
    }

    public void register(Binding3 reason, Node3 node) {
        registered.putIfAbsent(node, reason);
    }

    /** The method whose calls are being linked; null before the first. */
    public AccessCall current;
    /** The edges found from the definitions linked to the members they reach. */
    public final LinkGraph graph = new LinkGraph();
    /** What the linker has met, in order. */
    public final EventLog eventLog = new EventLog();

    public AccessCall currentMethod() {
        return current;
    }

    /** The events the nodes reached have gone through. */
    public final LinkLifecycle lifecycle = new LinkLifecycle();
    /** The calls linked as interface calls. */
    public final List<AccessCall> interfaceCalls = new ArrayList<>();

    /**
     * Links a call of method made from context for reason: the call is recorded once (as an
     * interface call too when isInterface), and context registered with the reason.
     */
    public void process(AccessCall method, boolean isInterface, Node3 context, Binding3 reason) {
        if (!calls.contains(method)) {
            calls.add(method);
        }
        if (isInterface && !interfaceCalls.contains(method)) {
            interfaceCalls.add(method);
        }
        if (context != null && reason != null) {
            register(reason, context);
        }
        if (context != null && context.method != null) {
            current = context.method;
        }
    }

    /** The fields linked so far, in the order they were reached. */
    public final List<FieldNode2> fields = new ArrayList<>();
    /** The nodes attached to each type or member, in the order they were attached. */
    public final Map<Object, List<ChainableNode>> attached = new LinkedHashMap<>();

    /** Attaches item to key (a type or member); an item already attached to it is not added again. */
    public void attach(Object key, ChainableNode item) {
        List<ChainableNode> items = attached.computeIfAbsent(key, k -> new ArrayList<>());
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    /** What the linker works for: the planner that maps its calls. */
    public static class LinkerOwner {
        public Planner mapper;
    }
    
    public Linker(final Checker checker, final Locator locator, final Substitutor substitutor) {
        super();
        this.checker = checker;
        this.locator = locator;
        this.substitutor = substitutor;
    }
    
    @Override
    public final ValueHolder3 sortTopologically(final ValueHolder2 scopeHolder, final List results) {
        // The results are merged into the scope holder's own state in place.
        final ScopeMaps merged = (ScopeMaps) ((GraphHolder) scopeHolder).state;
        final LinkedSet merging = new LinkedSet(16);
        for (final ValueHolder2 next : (List<ValueHolder2>) results) {
            final ScopeMaps m = (ScopeMaps) next.value();
            // Merging counts how many results contain each key.
            m.forwardMap.forEach(new DispatchConsumer8(merging, merged, results, 3));
            
            // A changed result marks the merged maps, whose flag the flatten below checks.
            if (next.isChanged()) {
                merged.changed = true;
            }
        }
        final Iterator changedEntries = ((LinkedSetEntries) merging.entries()).entryIterator();
        while (changedEntries.hasNext()) {
            final CountedEntry changed = (CountedEntry) changedEntries.next();
            // Keys seen in fewer than all results get a new vertex linked to theirs.
            if (changed.degree() < results.size()) {
                final Vertex root = new SimpleVertex();
                // Assumes every merged key already has a vertex; a missing one makes c null and
                // the next lines throw.
                final Vertex c = (Vertex) merged.identityMap.get(changed.getKey());
                root.outgoing.add(c);
                c.incoming.add(root);
                root.outgoing.add(c);
            }
        }
        
        // Groups are flattened only when the merged maps were flagged changed.
        if (merged.changed) {
            merged.forwardMap.replaceAll(GroupOps.FLATTEN);
        }
        
        return Result2.of(merged);
    }
    
    /**
     * Walks the reachable values of root into a holder of expected and attaches that holder once
     * the walk is done.
     */
    public static void linkContents(
            final StackValue root, final Statement statement,
            final Holder7 expected, final Graph graph, final BiConsumer processed) {
        final var m = new Holder8(expected);
        traverse(root, graph,
                new Adapter26(processed, m, 26),
                new Adapter0(processed, statement, 2));
        expected.attach(m);
    }
    
    @Override
    public final ValueHolder3 buildGraph(final ValueHolder2 results,
            final Function lastFragmentTree) {
        
        // Insertion order of linking is kept so groups come out in discovery order; merging keys
        // by identity.
        final LinkedHashMap linking = new LinkedHashMap<>();
        final IdentityHashMap merging = new IdentityHashMap<>();
        
        final MethodGraph q = (MethodGraph) ((GraphHolder) results).graph;
        final Graph copier = (Graph) locator.locate(q);
        // The entry graph is substituted before entry values are walked, so only values it tracks
        // are collected.
        Graph p = substitutor.substituteEntry(q, copier);
        Objects.requireNonNull(p);
        
        for (final StackValue fun : (ArrayList<StackValue>) q.entryValues) {
            if (p.tracks(fun)) {
                collectReachable(fun, p, EdgeSinks.ROOT, new RecordingConsumer(linking, merging, 21));
            }
        }
        for (final Statement statement : (LinkedList<Statement>) q.statements) {
            // The graph is updated for each statement in turn.
            p = substitutor.substitute(statement, p);
            Objects.requireNonNull(p);
            
            final var probe = new LinkProbe(this, merging, linking, 2);
            // Marker statements update the graph but report nothing.
            if (statement instanceof Marker)
                continue;
            
            if (checker.analyzer.matches(new Predicate9(p, 9), statement)) {
                // A store reports its stored value directly, without any traversal.
                if (statement instanceof StoreStatement) {
                    final StackValue parameter = statement.value;
                    final StoreStatement m = statement.asStore();
                    probe.accept(parameter, new Holder7(m, null));
                    continue;
                }
                
                if (!statement.isCall()) {
                    traverse(statement.result().value(), p,
                            new Adapter1(probe, statement, 0),
                            new Adapter1b(probe, statement, 0));
                    continue;
                }
                
                final LinkCall maker = statement.call();
                final StackValue sharing = maker.result();
                
                final Consumer to;
                final Consumer back;
                
                // Allocations use the analyzer's type name; when it has none, the receiver of a
                // known instance creator is recorded as the source.
                if (checker.analyzer.isAllocation(statement)) {
                    final var m = new Holder7(statement.allocation(), null);
                    if ((m.typeName = checker.analyzer.typeNameOf(statement)) == null) {
                        final Analyzer analyzer = checker.analyzer;
                        Objects.requireNonNull(analyzer);
                        // Keep the receiver when the invoked target is one of the known instance creators.
                        final boolean knownCall;
                        if (statement.isInvoke()) {
                            final MethodRef target = statement.invocation().target;
                            final SymbolTable symbols = analyzer.symbols;
                            knownCall = target == symbols.main.newInstance || target == symbols.alternate.newInstance;
                        } else {
                            knownCall = false;
                        }
                        if (knownCall && maker.receiver().isDefined()) {
                            m.source = maker.receiver();
                        }
                    }
                    
                    // With exactly two operands, operand 1 is linked only when its object type is
                    // tracked.
                    if (maker.operands.size() == 2) {
                        final StackValue child = maker.operand(1);
                        final Analyzer analyzer = checker.analyzer;
                        Objects.requireNonNull(analyzer);
                        final ValueType type = child.valueType();
                        Objects.requireNonNull(type);
                        if (type instanceof ObjectType && analyzer.isTracked(child.valueType().descriptor().symbol)) {
                            linkContents(child, statement, m, p, probe);
                        }
                    }
                    
                    to = new Adapter24(probe, m, 24);
                    back = new Adapter0(probe, statement, 0);
                } else {
                    // Slot allocations walk their receiver's contents and result, then skip the
                    // shared traversal at the end of the branch.
                    if (checker.analyzer.isSlotAllocation(statement)) {
                        final Slot slot = statement.slot();
                        final var m = new Holder5(slot, null);
                        final String focus = m.typeName = checker.analyzer.typeNameOf(statement);
                        
                        final StackValue constants = maker.receiver();
                        
                        if (focus == null) {
                            final Analyzer analyzer = checker.analyzer;
                            Objects.requireNonNull(analyzer);
                            // Keep the receiver when the invoked target is one of the known array creators.
                            final boolean knownCall;
                            if (statement.isInvoke()) {
                                final MethodRef target = statement.invocation().target;
                                final SymbolTable symbols = analyzer.symbols;
                                knownCall = target == symbols.main.newArray || target == symbols.alternate.newArray;
                            } else {
                                knownCall = false;
                            }
                            if (knownCall && constants.isDefined()) {
                                m.source = constants;
                            }
                        }
                        
                        final Analyzer analyzer = checker.analyzer;
                        // The receiver's origin value type must be non-null; requireNonNull fails
                        // fast otherwise.
                        final StackValue origin = constants.source();
                        Objects.requireNonNull(analyzer);
                        final ValueType type = origin.valueType();
                        Objects.requireNonNull(type);
                        if (type instanceof ObjectType && analyzer.isTracked(origin.valueType().descriptor().symbol)) {
                            linkContents(constants, statement, m, p, probe);
                        }
                        
                        traverse(sharing, p,
                                new DispatchConsumer2(probe, m, 4),
                                new Adapter13(probe, 13));
                        continue;
                    }
                    // Self references, copy calls and other calls each pass a different pair of
                    // consumers to the same traversal.
                    if (checker.analyzer.isSelfReference(statement, sharing)) {
                        to = new Adapter1(probe, statement, 1);
                        back = new Adapter1b(probe, statement, 1);
                    } else {
                        final Analyzer analyzer = checker.analyzer;
                        Objects.requireNonNull(analyzer);
                        final boolean copyCall;
                        if (statement.isCall()) {
                            final MethodRef target = statement.call().method;
                            final SymbolTable symbols = analyzer.symbols;
                            copyCall = symbols.main.copyOf == target || symbols.alternate.copyOf == target;
                        } else {
                            copyCall = false;
                        }
                        if (copyCall) {
                            to = new Adapter0(probe, statement, 1);
                            back = new DispatchConsumer2(probe, statement, 5);
                        } else {
                            to = new Adapter24(probe, statement, 25);
                            back = new Adapter1(probe, statement, 2);
                        }
                    }
                }
                
                // One traversal of the call result for every call branch except slot allocations.
                traverse(sharing, p, to, back);
                continue;
            }
            
            // Statements the analyzer does not match walk every root of the current graph.
            for (final StackValue legacy : (Set<StackValue>) p.roots) {
                traverse(legacy, p,
                        new Adapter13b(probe, 13),
                        new Adapter4b(probe, 4));
            }
            
            // Exits, throwing statements and stores also walk every escaped value.
            if (statement.isExit() || statement.isThrowing() || (statement instanceof StoreStatement)) {
                for (final StackValue a : (Set<StackValue>) p.escaped) {
                    traverse(a, p,
                            new Adapter0d(probe, 0),
                            new Adapter4c(probe, 4));
                }
            }
        }
        
        // The collected maps become the holder's state before child graphs are processed.
        final var merged = new ScopeMaps(linking, merging, null);
        ((GraphHolder) results).state = merged;
        for (final MethodGraph target : q.children()) {
            ((ChildGraphFunction) lastFragmentTree).apply(target);
        }
        return ValueHolder3.NONE;
    }
    
    /**
     * Visits the values reachable from {@code start}, then its predecessors, and
     * reports all escaped values when any visited value has escaped.
     */
    public static void traverse(final StackValue start, final Graph graph, 
            final Consumer linking, final Consumer merging) {
        // Forward reachability runs first; its escape flag is combined with the backward one.
        final boolean edgeOut = collectReachable(start, graph, linking, merging);
        final Map predecessors = graph.backward;
        
        final var r = UniqueQueue.fromIterable((Iterable) predecessors.getOrDefault(start,
                Collections.emptySet()));
        
        boolean edgeBack = false;
        
        // Predecessors are walked transitively; only marked ones are reported to merging.
        while (r.hasPending()) {
            final var predecessor = (StackValue) r.removeFirst();
            edgeBack |= graph.escaped.contains(predecessor);
            
            if (predecessor.isMarked()) {
                merging.accept(predecessor);
            }
            
            r.addAll((Iterable) predecessors.getOrDefault(predecessor, Collections.emptySet()));
        }
        
        // If any visited value escaped, every escaped value in the graph is reported to merging.
        if (edgeOut | edgeBack) {
            for (final StackValue destination : (Set<StackValue>) graph.escaped) {
                merging.accept(destination);
            }
        }
    }
    
    /**
     * Visits the values reachable from {@code source}; the first reported value goes to
     * {@code linking}, later ones to {@code merging}.
     *
     * @return whether any visited value has escaped
     */
    public static boolean collectReachable(final StackValue source, final Graph graph,
            final Consumer linking, final Consumer merging) {
        // The unique queue visits each value at most once, which bounds the walk on cyclic graphs.
        final var q = UniqueQueue.of(source);
        boolean propagatedTo = false;
        boolean first = true;
        
        while (q.hasPending()) {
            final var current = (StackValue) q.removeFirst();
            propagatedTo |= graph.escaped.contains(current);
            
            final var successors = (Set) graph.forward.getOrDefault(current, Collections.emptySet());
            q.addAll(successors);
            // Unmarked values with a single successor are passed through without being reported.
            if (successors.size() == 1 && !current.isMarked()) {
                continue;
            }
            
            // Exactly one value, the first reported, goes to linking; all later ones go to
            // merging.
            if (first) {
                linking.accept(current);
                first = false;
                continue;
            }
            merging.accept(current);
        }
        return propagatedTo;
    }
}
